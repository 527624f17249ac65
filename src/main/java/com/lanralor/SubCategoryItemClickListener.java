/*
 * Handles a tap on a sub-category grid cell. It stores the tapped item on the activity, sets its
 * id and name in SelectionState's static fields, and opens SubList_Activity.
 */
package com.lanralor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanrorio.model.SubCategoryItem;
import com.lanrorio.util.SelectionState;

class SubCategoryItemClickListener implements  AdapterView.OnItemClickListener{

	final Sub_Category_Activity activity;
	SubCategoryItemClickListener(Sub_Category_Activity activity) {
		this.activity = activity;
	}

	
	@Override
	public void onItemClick(android.widget.AdapterView<?> parent, View view,
			int position, long id) {

		int i = position;
		
		// The position indexes subCategories as last rebuilt, which matches the adapter that
		// populateGrid set up over that list.
		activity.selectedCategory = (SubCategoryItem) activity.subCategories.get(i);
        SelectionState.categoryId = activity.selectedCategory.getId();
        SelectionState.categoryName = activity.selectedCategory.getName();            
        Intent intent = new Intent(activity.getApplicationContext(), SubList_Activity.class);
        activity.startActivity(intent);
	}

}
