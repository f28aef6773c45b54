// Content server stand-in: runs SQL on its H2 database; returns the first row, if any.
package COM.FutureTense.Interfaces;

import java.sql.*;

public class ICS {
	public static Connection connect() throws SQLException {
		return DriverManager.getConnection("jdbc:h2:mem:cs;DB_CLOSE_DELAY=-1;INIT=create table if not exists content_C_amap"
						+ "(ownerid int, attributeid int, inherited int)\\;create table if not exists content_p_mungo"
						+ "(cs_ownerid int, cs_attrid int, stringvalue varchar)");
	}

	public IList SQL(String table, String sql, String listName, int limit, boolean cache, StringBuffer errstr) {
		try (Connection connection = connect(); Statement statement = connection.createStatement()) {
			ResultSet rows = statement.execute(sql) ? statement.getResultSet() : null;
			if (rows != null && rows.next()) {
				IList row = new IList();
				for (int i = 1; i <= rows.getMetaData().getColumnCount(); i++) {
					row.put(rows.getMetaData().getColumnLabel(i).toLowerCase(), rows.getString(i));
				}
				return row;
			}
		} catch (SQLException e) {
			errstr.append(e.getMessage());
		}
		return null;
	}
}
