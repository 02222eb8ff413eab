// Stand-in for BottomMenuLibrary (not served): one row of the bottom menu.
package sakura.bottommenulibrary.bottompopfragmentmenu;

public class MenuItem {

    private final String text;

    public MenuItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
