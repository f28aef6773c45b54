// Content server stand-in.
package COM.FutureTense.CS;

import COM.FutureTense.Interfaces.ICS;

public class Factory {
	public static ICS newCS() {
		return new ICS();
	}
}
