// Content server stand-in: one row, by column name in any case.
package COM.FutureTense.Interfaces;

public class IList extends java.util.HashMap<String, String> {
	public String getValue(String column) {
		return get(column.toLowerCase());
	}
}
