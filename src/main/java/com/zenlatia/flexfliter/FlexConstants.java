/*
 * Nests the ACTION enum, with values ADD and DELETE, in a constants holder class.
 */
package com.zenlatia.flexfliter;

public class FlexConstants {

	public enum ACTION {
		ADD, DELETE
	}
}
