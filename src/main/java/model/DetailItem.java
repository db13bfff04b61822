package model;

/**
 * One "///" part of an item's links, shown as a row on the details screen.
 */
public final class DetailItem
{
    public final String content;

    public DetailItem(String content)
    {
        // Holds the text that one details row displays.
        this.content = content;
    }
}
