// Content server stand-in.
package com.fatwire.assetapi.data;

import java.util.*;

public class AttributeData extends LinkedHashSet<Object> {
	public AttributeData(Object... data) {
		super(Arrays.asList(data));
	}

	public Object getData() {
		return this;
	}

	public List<Object> getDataAsList() {
		return new ArrayList<Object>(this);
	}
}
