/*
 * Follows the AsyncTask lifecycle: onPreExecute shows a progress dialog that can't be cancelled,
 * doInBackground fetches the text of the first URL given to execute, and onPostExecute passes it
 * to handleResult on the UI thread. SubListQueryListener later rebuilds recipes from the id, name
 * and image arrays, so the arrays keep the full list while recipes may hold a filtered subset.
 */
package com.lanralor;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.lanrorio.model.RecipeSummaryItem;
import com.lanrorio.util.NetworkUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads a recipe list, fills recipes and the parallel id, name and image arrays, then
 * refreshes the adapter.
 */
class SubListLoadTask extends AsyncTask {
    final SubList_Activity activity;
    ProgressDialog progressDialog;

    SubListLoadTask( SubList_Activity sublist_activity ) {
        activity = sublist_activity;
    }

    /**
     * Only the first URL is fetched; extra arguments are ignored.
     */
    protected String fetchContent(String as[]) {
        return NetworkUtils.fetchText(as[0]);
    }

    protected void handleResult(String s) {
        super.onPostExecute(s);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Null or empty text is treated as an error, and returning here skips updateAdapter.
        if (s == null || s.length() == 0) {
            activity.showToast("Server Connection Error");
            activity.dialogHelper.showDialog(activity, 
                "Server Connection Error", "May Server Under Maintaines Or Low Network", false);
            return;
        }
        // Entries parsed before a JSONException stay and still go through the copy below; a toast
        // tells of the error.
        try {
            JSONObject jsonobject = new JSONObject(s);
            // Each entry needs recipe_id, recipe_name and recipe_image; a missing key makes
            // getString throw and ends the loop.
            JSONArray jsonarray = jsonobject.getJSONArray("recipe");
            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject jsonobject1 = jsonarray.getJSONObject(i);
                RecipeSummaryItem recipeSummaryItem = new RecipeSummaryItem();
                recipeSummaryItem.setId(jsonobject1.getString("recipe_id"));
                recipeSummaryItem.setName(jsonobject1.getString("recipe_name"));
                recipeSummaryItem.setImage(jsonobject1.getString("recipe_image"));
                activity.recipes.add(recipeSummaryItem);
            }

        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
            activity.showToast("Server Connection Error");
        }
        // Keeps index i aligned across idArray, nameArray and imageArray. Each toArray call
        // allocates a new array when the old one is one element short, so two recipes leave arrays
        // of length 2.
        for (int i = 0; i < activity.recipes.size(); i++) {
            activity.selectedRecipe = (RecipeSummaryItem) activity.recipes.get(i);
            activity.ids.add(activity.selectedRecipe.getId());
            activity.idArray = (String[]) activity.ids.toArray(activity.idArray);
            activity.names.add(activity.selectedRecipe.getName());
            activity.nameArray = (String[]) activity.names.toArray(activity.nameArray);
            activity.images.add(activity.selectedRecipe.getImage());
            activity.imageArray = (String[]) activity.images.toArray(activity.imageArray);
        }
        // Called even after a parse error, so entries read before the error are shown.
        activity.updateAdapter();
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
