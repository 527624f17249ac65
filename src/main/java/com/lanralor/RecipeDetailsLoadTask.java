/*
 * Loads one recipe's details in the background and hands them to Recipe_Details_Activity.
 * onPreExecute shows a progress dialog that can't be cancelled. doInBackground fetches the text of
 * the first URL passed to execute. Back on the UI thread, onPostExecute dismisses the dialog and
 * parses the JSON into RecipeItem objects, which it appends to the activity's recipes list. It
 * then either calls populateRecipe or reports a connection error.
 */
package com.lanralor;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.lanrorio.model.RecipeItem;
import com.lanrorio.util.NetworkUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RecipeDetailsLoadTask extends AsyncTask {
    final Recipe_Details_Activity activity;
    /**
     * Created in onPreExecute and dismissed in handleResult; it stays null until the task starts.
     */
    ProgressDialog progressDialog;

    RecipeDetailsLoadTask( Recipe_Details_Activity recipe_details_activity ) {
        activity = recipe_details_activity;
    }

    /**
     * Only the first URL is fetched; any further arguments are ignored.
     */
    protected String fetchContent(String... astring) {
        return NetworkUtils.fetchText(astring[0]);
    }

    protected void handleResult(String s) {
        super.onPostExecute(s);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // A null or empty body is reported as a server error, and parsing is skipped.
        if (s == null || s.length() == 0) {
            activity.showToast("Server Connection Error");
            activity.dialogHelper.showDialog(activity, 
                "Server Connection Error", "May Server Under Maintaines Or Low Network", false);
        } else {
            // A JSONException stops parsing, but recipes read before it stay; populateRecipe runs
            // only when there is one, else the error shows.
            try {
                JSONObject jsonobject = new JSONObject(s);
                // Expects a top-level object whose "recipe" array holds entries with all six
                // recipe_ keys; a missing key makes getString throw.
                JSONArray jsonarray = jsonobject.getJSONArray("recipe");
                for (int i = 0; i < jsonarray.length(); i++) {
                    JSONObject jsonobject1 = jsonarray.getJSONObject(i);
                    RecipeItem recipeitem = new RecipeItem();
                    recipeitem.setRecipeId(jsonobject1.getString("recipe_id"));
                    recipeitem.setTitle(jsonobject1.getString("recipe_name"));
                    recipeitem.setImageName(jsonobject1.getString("recipe_image"));
                    recipeitem.setTime(jsonobject1.getString("recipe_time"));
                    recipeitem.setIngredients(jsonobject1.getString("recipe_ingredients"));
                    recipeitem.setDirections(jsonobject1.getString("recipe_direction"));
                    activity.recipes.add(recipeitem);
                }

            } catch (JSONException jsonexception) {
                jsonexception.printStackTrace();
            }
            // recipes is appended to and never cleared here, so this check also counts any entries
            // that were already in the list.
            if (activity.recipes.isEmpty()) {
                activity.showToast("Server Connection Error");
                activity.dialogHelper.showDialog(activity, 
                    "Server Connection Error", "May Server Under Maintaines Or Low Network", false);
            } else {
                activity.populateRecipe();
            }
        }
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
