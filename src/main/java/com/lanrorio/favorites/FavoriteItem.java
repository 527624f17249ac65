/*
 * A plain holder for one favourite's id, name, picture name and description. FavoriteDatabase
 * fills it from a row, and other code can fill it field by field through the setters.
 */
package com.lanrorio.favorites;

/**
 * A recipe saved as a favourite: its id, name, picture name and one more text (the key the
 * details screen passes).
 */
public class FavoriteItem {

	private String recipeId;

	private String recipeName;

	private String imageName;

	private String description;

	public FavoriteItem() {
	}

	/**
	 * Sets only the id. That is all FavoriteDatabase.delete and the id lookup use.
	 */
	public FavoriteItem(String recipeId) {
		this.recipeId = recipeId;
	}

	/**
	 * The parameters are ordered name, image, id, description, which differs from the field order.
	 * FavoriteDatabase's query passes its columns in this order.
	 */
	public FavoriteItem(String recipeName, String imageName, String recipeId, String description) {
		this.recipeName = recipeName;
		this.imageName = imageName;
		this.recipeId = recipeId;
		this.description = description;
	}

	public String getRecipeId() {
		return recipeId;
	}

	public void setRecipeId(String recipeId) {
		this.recipeId = recipeId;
	}

	public String getRecipeName() {
		return recipeName;
	}

	public void setRecipeName(String recipeName) {
		this.recipeName = recipeName;
	}

	public String getImageName() {
		return imageName;
	}

	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
