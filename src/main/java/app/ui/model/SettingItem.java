/*
 * Plain row data in which enabled, exclusive and checked all start false and the text fields start
 * null.
 */
package app.ui.model;

public class SettingItem {

    public int viewType;
    public String title;
    public String summary;
    public boolean enabled = false;
    public boolean exclusive = false;
    public boolean checked;

}
