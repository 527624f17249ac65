/*
 * Holds the id, name, image file name and a description string for one sub-category;
 * getCategoryName and setCategoryName read and write the description field.
 */
package com.lanrorio.model;

public class SubCategoryItem {
	
	private String id;
	
	private String name;
	
	private String imageName;
	
	private String description;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public String getImage() {
		return imageName;
	}

	public void setImage(String imageName) {
		this.imageName = imageName;
	}
	
	public String getCategoryName() {
		return description;
	}

	public void setCategoryName(String description) {
		this.description = description;
	}

}
