// Content server stand-in.
package COM.FutureTense.Interfaces;

public class FTValList extends java.util.Hashtable<String, String> {
	public String getValString(String name) {
		return get(name);
	}
}
