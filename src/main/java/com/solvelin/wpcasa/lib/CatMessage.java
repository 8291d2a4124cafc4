package com.solvelin.wpcasa.lib;

/**
 * One category of the site's category feed, or one row of the drawer menu.
 */
public class CatMessage implements Cloneable {
	private String id;
	private String idParent;
	private String title;
	private String childNames;
	private int counter;
	private int icon;
	private boolean highlighted;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getIdParent() {
		return idParent;
	}

	public void setIdParent(String idParent) {
		this.idParent = idParent;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getChildNames() {
		return childNames;
	}

	public void setChildNames(String childNames) {
		this.childNames = childNames;
	}

	public int getCounter() {
		return counter;
	}

	public void setCounter(int counter) {
		this.counter = counter;
	}

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public boolean isHighlighted() {
		return highlighted;
	}

	public void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
	}

	public CatMessage copy() {
		try {
			return (CatMessage) clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	public void resetValue() {
		id = idParent = title = childNames = null;
		counter = icon = 0;
		highlighted = false;
	}
}
