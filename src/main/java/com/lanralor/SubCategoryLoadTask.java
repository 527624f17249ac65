/*
 * Downloads the sub-category list for Sub_Category_Activity and builds the state its search relies
 * on. onPreExecute shows a progress dialog that can't be cancelled, and doInBackground fetches the
 * first URL's text. onPostExecute parses the JSON into SubCategoryItem objects in subCategories,
 * mirrors each item into four parallel lists and arrays, and calls populateGrid.
 * SubCategoryQueryListener later rebuilds subCategories from those arrays, so the arrays hold the
 * full, unfiltered data.
 */
package com.lanralor;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.lanrorio.model.SubCategoryItem;
import com.lanrorio.util.NetworkUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SubCategoryLoadTask extends AsyncTask {
    final Sub_Category_Activity activity;
    ProgressDialog progressDialog;

    SubCategoryLoadTask( Sub_Category_Activity sub_category_activity ) {
        activity = sub_category_activity;
    }

    protected String fetchContent(String... astring) {
        return NetworkUtils.fetchText(astring[0]);
    }

    protected void handleResult(String s) {
        super.onPostExecute(s);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Null or empty text shows a toast and a dialog, then returns before populateGrid, so no
        // adapter is set.
        if (s == null || s.length() == 0) {
            activity.showToast("Server Connection Error");
            activity.alertHelper.showDialog(activity, "Server Connection Error", 
                    "May Server Under Maintaines Or Low Network", false);
            return;
        }
        // Items parsed before a JSONException stay in the list and still go through the copy
        // below; a toast tells of the error.
        try {
            JSONObject jsonobject = new JSONObject(s);
            // Each entry of the "recipe" array must hold sub_cat_id, sub_cat_name, sub_cat_image
            // and category_name.
            JSONArray jsonarray = jsonobject.getJSONArray("recipe");
            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject jsonobject1 = jsonarray.getJSONObject(i);
                SubCategoryItem subCategoryItem = new SubCategoryItem();
                subCategoryItem.setId(jsonobject1.getString("sub_cat_id"));
                subCategoryItem.setName(jsonobject1.getString("sub_cat_name"));
                subCategoryItem.setImage(jsonobject1.getString("sub_cat_image"));
                subCategoryItem.setCategoryName(jsonobject1.getString("category_name"));
                activity.subCategories.add(subCategoryItem);
            }
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
            activity.showToast("Server Connection Error");
        }
        // Index j means the same item in idArray, nameArray, categoryNameArray and imageArray, and
        // the query listener depends on that. toArray allocates a new array when the one passed is
        // too short, so after three items each array has length 3.
        for (int j = 0; j < activity.subCategories.size(); j++) {
            activity.selectedCategory = (SubCategoryItem) activity.subCategories.get(j);
            activity.ids.add(activity.selectedCategory.getId());
            activity.idArray = (String[]) activity.ids.toArray(activity.idArray);
            activity.names.add(activity.selectedCategory.getName());
            activity.nameArray = (String[]) activity.names.toArray(activity.nameArray);
            activity.categoryNames.add(activity.selectedCategory.getCategoryName());
            activity.categoryNameArray = (String[]) activity.categoryNames.toArray(activity.categoryNameArray);
            activity.images.add(activity.selectedCategory.getImage());
            activity.imageArray = (String[]) activity.images.toArray(activity.imageArray);
        }

        // Runs even after a parse error and shows whatever items were read before it.
        activity.populateGrid();
    }

    @Override
    protected Object doInBackground(Object[] aobj) {
        return fetchContent((String[]) aobj);
    }

    @Override
    protected void onPostExecute(Object obj) {
        handleResult((String) obj);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

}
