package unnamed;

/**
 * One cell of a FilterGrid: its text, where it is drawn (x,y is the text baseline), the box a
 * mouse selection is tested against, and its selected, flagged (a hole left by a moved cell) and
 * visible states.
 */
final class Cell implements Cloneable
{
    private String text="";
    /**
     * x and y are the text baseline. The min and max fields form the mouse hit box.
     */
    private int x=0;
    private int y=0;
    /**
     * The hit box bounds. Width and height are derived from them.
     */
    private int minX=0;
    private int minY=0;
    private int maxX=0;
    private int maxY=0;
    private boolean selected=false;
    private boolean flagged=false;
    /**
     * False by default. A grid must set it for the cell to be selectable.
     */
    private boolean visible=false;

    String getText()
    {
        return text;
    }

    void setText(String text)
    {
        this.text=text;
    }

    int getX()
    {
        return x;
    }

    void setX(int x)
    {
        this.x=x;
    }

    int getY()
    {
        return y;
    }

    void setY(int y)
    {
        this.y=y;
    }

    int getMinX()
    {
        return minX;
    }

    void setMinX(int minX)
    {
        this.minX=minX;
    }

    int getMinY()
    {
        return minY;
    }

    void setMinY(int minY)
    {
        this.minY=minY;
    }

    int getMaxX()
    {
        return maxX;
    }

    void setMaxX(int maxX)
    {
        this.maxX=maxX;
    }

    int getMaxY()
    {
        return maxY;
    }

    void setMaxY(int maxY)
    {
        this.maxY=maxY;
    }

    int getWidth()
    {
        // Zero until the bounds are set.
        return maxX-minX;
    }

    int getHeight()
    {
        return maxY-minY;
    }

    boolean isSelected()
    {
        return selected;
    }

    void setSelected(boolean selected)
    {
        this.selected=selected;
    }

    boolean isFlagged()
    {
        return flagged;
    }

    void setFlagged(boolean flagged)
    {
        this.flagged=flagged;
    }

    /**
     * Hidden cells (the row numbers) are drawn grey and are never selected by the mouse.
     */
    boolean isVisible()
    {
        return visible;
    }

    void setVisible(boolean visible)
    {
        this.visible=visible;
    }

    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // A shallow copy is enough: every field is a primitive or an immutable String.
        return super.clone();
    }
}
