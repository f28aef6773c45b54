// Content server stand-in.
package com.fatwire.system;

public class SessionFactory {
	public static SessionFactory getSession(COM.FutureTense.Interfaces.ICS ics) {
		return new SessionFactory();
	}

	public Object getManager(String className) throws Exception {
		return Class.forName(className).newInstance();
	}
}
