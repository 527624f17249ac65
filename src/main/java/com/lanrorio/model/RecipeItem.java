/*
 * Holds one recipe's full details as plain strings: id, title, image file name, time, ingredients
 * and directions, with a getter and setter per field and no validation, so any field stays null
 * until it is set.
 */
package com.lanrorio.model;

public class RecipeItem {
	
	private String recipeId;
	
	private String title;
	
	private String imageName;
	
	/**
	 * The time is kept as text, not a number.
	 */
	private String time;
	
	private String ingredients;
	
	private String directions;

	public String getRecipeId() {
		return recipeId;
	}

	public void setRecipeId(String recipeId) {
		this.recipeId = recipeId;
	}
	
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getImageName() {
		return imageName;
	}

	public void setImageName(String imageName) {
		this.imageName = imageName;
	}
	
	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}
	
	public String getIngredients() {
		return ingredients;
	}

	public void setIngredients(String ingredients) {
		this.ingredients = ingredients;
	}

	public String getDirections() {
		return directions;
	}

	public void setDirections(String directions) {
		this.directions = directions;
	}

}
