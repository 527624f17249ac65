/*
 * Static fields holding the current category and recipe choice, shared between screens.
 */
package com.lanrorio.util;

import java.io.Serializable;

public class SelectionState implements Serializable{
	public static String categoryId;
	public static String categoryName;
	public static String recipeId;
	public static String recipeName;
}
