/*
 * Holds the id, name and image file name shown for one recipe in a list; the image name is reached
 * through getImage and setImage.
 */
package com.lanrorio.model;

public class RecipeSummaryItem {
	
	private String id;
	
	private String name;
	
	private String imageName;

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

}
