/*
 * Fills an English and an Arabic output attribute of an asset with derived string values. For each
 * language, filterAsset runs the same SQL. The query selects the input attribute's STRINGVALUE
 * from content_p_mungo for owners listed as inherited for the current asset in content_C_amap, and
 * stores the first row as a derived value. getLegalArguments declares the four argument names that
 * filterAsset reads.
 */
package com.zenlatia.flexfliter;

import COM.FutureTense.Interfaces.FTValList;
import COM.FutureTense.Interfaces.IList;

import com.openmarket.basic.interfaces.AssetException;
import com.openmarket.gator.flexfilters.AbstractFlexFilter;
import com.openmarket.gator.interfaces.IFilterEnvironment;
import com.openmarket.gator.interfaces.IFilterableAssetInstance;

public class ParentCategoryFilter extends AbstractFlexFilter {

	public ParentCategoryFilter(FTValList ini) {
		super(ini);
		System.out.println("ParentCategory Constructor: " + ini);
	}

	@Override
	public void filterAsset(IFilterEnvironment env, String id, FTValList args, IFilterableAssetInstance currentAsset)
					throws AssetException {
		// Both lookups share one try, so an exception in the English step skips the Arabic step
		// and is only printed.
		try {
			// Getting English Category

			String attributeId = getAttrID(env, args, "INPUT ATTRIBUTE EN");
			StringBuffer string = new StringBuffer(
							"select STRINGVALUE from content_p_mungo  where cs_ownerid in( select inherited from content_C_amap where ownerid=");
			string.append(currentAsset.getAssetID());
			string.append(" and attributeid=");
			string.append(attributeId);
			string.append(") and cs_attrid=");
			string.append(attributeId);
			// Limit 1 returns at most one row; the list name "enAttr" is reused by the Arabic
			// query as well.
			IList ilist = env.getICS().SQL("content_p_mungo", string.toString(), "enAttr", 1, false, new StringBuffer(
							"Error"));
			String categoryValue = ilist.getValue("stringvalue");
			// The output argument's value names the target attribute, whose identifier from the
			// environment tells where the derived value is stored.
			currentAsset.addDerivedDataValue(id, env.getAttributeIdentifier(args.getValString("OUTPUT ATTRIBUTE EN")),
							categoryValue);
			// Getting Arabic Category
			attributeId = getAttrID(env, args, "INPUT ATTRIBUTE AR");
			string = new StringBuffer(
							"select STRINGVALUE from content_p_mungo  where cs_ownerid in( select inherited from content_C_amap where ownerid=");
			string.append(currentAsset.getAssetID());
			string.append(" and attributeid=");
			string.append(attributeId);
			string.append(") and cs_attrid=");
			string.append(attributeId);
			ilist = env.getICS().SQL("content_p_mungo", string.toString(), "enAttr", 1, false, new StringBuffer("Error"));
			categoryValue = ilist.getValue("stringvalue");
			currentAsset.addDerivedDataValue(id, env.getAttributeIdentifier(args.getValString("OUTPUT ATTRIBUTE AR")),
							categoryValue);
		} catch (Exception e) {
			System.out.println("Exception " + e.getMessage());
		}
	}

	@Override
	public FTValList getLegalArguments(IFilterEnvironment env, String identifier) throws AssetException {
		// Each key maps to itself, and these keys are exactly the ones filterAsset reads from
		// args.
		FTValList ftVal = new FTValList();
		ftVal.put("INPUT ATTRIBUTE EN", "INPUT ATTRIBUTE EN");
		ftVal.put("INPUT ATTRIBUTE AR", "INPUT ATTRIBUTE AR");
		ftVal.put("OUTPUT ATTRIBUTE EN", "OUTPUT ATTRIBUTE EN");
		ftVal.put("OUTPUT ATTRIBUTE AR", "OUTPUT ATTRIBUTE AR");
		return ftVal;
	}

}
