/*
 * Plain holder for title, detail and value strings, with a getter for value only.
 */
package app.model;

public class ItemData {

	public String title;
	public String detail;
	public String value;

	public String getValue() {
		return value;
	}
}
