/*
 * Holds a grid of text cells, built by a subclass from input text, and lets the user select cells
 * with mouse drags and move the selected ones one step up, down, left or right. Cells live in a
 * list of rows, each a list of Cell objects with fixed screen positions. Moves only swap or copy
 * text, selection and flag between those fixed slots, adding a blank row or column when a
 * selection touches an edge. Press, drag and release share the drag fields, which paintComponent
 * draws as a translucent rectangle and mouseReleased turns into selection changes. Cells keep
 * their selection after a move, so repeated shift calls keep moving the same cells.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JPanel;

/**
 * This is the class for holding the content and utilities
 * for editing an editable grid.
 */
public abstract class FilterGrid extends JPanel implements MouseListener,MouseMotionListener,ContentGenerator
{
    /**
     * All three colors have alpha 150, so the filled rectangles tint the text drawn beneath them
     * instead of hiding it.
     */
    private static final Color highlightColor=new Color(150,255,150,150); // Selected cell color
    private static final Color selectColor=new Color(150,150,255,150); // Select color
    private static final Color deselectColor=new Color(255,150,150,150); // Deselect color

    /**
     * Used both to draw and, through fontMetrics, to measure the cell bounds built in
     * createRowNumbers and addColumn, so changing it changes every computed hit box.
     */
    private Font font=new Font("Lucida Console",Font.PLAIN,11);

// STATE VARIABLES
    private int dragStartX=0;
    private int dragStartY=0;
    /**
     * dragStart holds the press point and drag holds the latest pointer point; either one may end
     * up as the min corner once updateSelectionRect orders them.
     */
    private int dragX=0;
    private int dragY=0;
    /**
     * Ordered selection rectangle with min not above max on both axes, recomputed from the drag
     * points on each paint while dragging and on release; the overlap tests read these.
     */
    private int selMinX=0;
    private int selMinY=0;
    private int selMaxX=0;
    private int selMaxY=0;
    private int selWidth=0;
    private int selHeight=0;
    /**
     * True from press until release; mouseMoved also clears it, and paintComponent draws the
     * rectangle only while it is set.
     */
    private boolean dragging=false;
    /**
     * True means the rectangle deselects instead of selects; it is taken from BUTTON3 on press and
     * again on release.
     */
    private boolean rightButton=false;
    /**
     * Content extent used by getPreferredSize and the border; within this class only addColumn and
     * addRow change them, and only upward.
     */
    int contentWidth=0;
    int contentHeight=0;

// THE CONTENT
    private ArrayList rows=null;       // The table structure.
    /**
     * One Cell per row with text 1 to n; mouseReleased parses that text back into a row index, so
     * it must stay equal to the 1-based row position.
     */
    private ArrayList rowNumbers=null; // The row numbers.

    /**
     * After createRowNumbers, rowY is the baseline where the next appended row goes; addRow reads
     * it and advances it.
     */
    int rowY=0;
    int rowX=0;

    /**
     * Kept for addColumn, which sizes each new cell from the text width of its left neighbour.
     */
    FontMetrics fontMetrics=null;
    int fontAscent=0;

    /**
     * Creates an editable grid.
     */
    public FilterGrid(StringBuffer inputText)
    {
// GET SOME STUFF
        rowY=40;
        // Both are set before createRows is called; createRowNumbers resets them afterwards.
        rowX=80;

        // The ascent must be known before createRowNumbers runs, because it spaces the rows by it.
        fontMetrics=this.getFontMetrics(font);
        fontAscent=fontMetrics.getAscent();

// SET THE CONTENT
        rows=createRows(inputText);
        // Needs the rows, so it must follow createRows; it builds one number cell per row.
        createRowNumbers(); // Create and assign the row numbers.

// MISC
        setBackground(Color.white);

        // The grid is its own mouse listener, so all drag state stays inside this object.
        addMouseListener(this);
        addMouseMotionListener(this);

        InputHelper.register(this); // Register this grid as a keyboard stroke recipient.
    }

// INITIALIZE AND FILL THE ROW NUMBERS ARRAY
    private void createRowNumbers()
    {
        // Numbers start at baseline 40 at x=20, left of the content border that begins at x=60.
        rowY=40;
        rowX=20;

        FontMetrics fontMetrics=this.getFontMetrics(font);

        rowNumbers=new ArrayList();
        for (int i=1; i<=rows.size(); i++)
            {
            Cell cell;
            String rowNumberString=String.valueOf(i);

            cell=new Cell();
            cell.setText(rowNumberString);
            cell.setX(rowX);
            cell.setY(rowY);
            cell.setMinX(rowX);
            // The hit box spans 12 pixels above the baseline to 4 below; addColumn and addRow use
            // the same offsets, so every row shares one height.
            cell.setMinY(rowY-12);
            // The box is exactly as wide as the number text, so the number 12 gives a wider target
            // than 3.
            rowX+=fontMetrics.stringWidth(rowNumberString);
            cell.setMaxX(rowX);
            cell.setMaxY(rowY+4);

            rowNumbers.add(cell);

            // Rows are fontAscent+5 apart; with an ascent of 9 the baselines are 40, 54, 68 and so
            // on, and after the loop rowY is the next free baseline.
            rowY+=fontAscent+5;
            rowX=20;
            }
    }

// OVERRIDEN BY DERIVED CLASSES TO GENERATE APPROPRIATE CONTENT
    abstract ArrayList createRows(StringBuffer inputText);

// RETURN THE SIZE OF THE GRID ACCORDING TO THE CONTENT
    @Override
    public Dimension getPreferredSize()
    {
        // Adds 120 pixels of width and 40 of height as margins around the content; mouseEntered
        // and mouseExited clamp pointer coordinates to this size.
        return new Dimension(40+80+contentWidth,40+contentHeight);
    }

// DRAW THE GRID
    @Override
    public void paintComponent(Graphics graphics)
    {
// REFRESH THE COMPONENT
        super.paintComponent(graphics);

// DRAW THE BOX
        graphics.setColor(Color.gray);
        // The border starts at x=60, y=20; for example contentWidth 300 and contentHeight 200 give
        // a 260 by 180 rectangle.
        graphics.drawRect(20+40,20,contentWidth-60+20,contentHeight-20);

// DRAW THE CELLS
        graphics.setFont(font);
        // Cells are drawn first, then row numbers, then the drag rectangle, so the rectangle tints
        // everything under it.
        Iterator rowIterator=rows.iterator();
        while (rowIterator.hasNext())
            {
            ArrayList row=(ArrayList)rowIterator.next();
            Iterator cellIterator=row.iterator();
            while (cellIterator.hasNext())
                {
                Cell cell=(Cell)cellIterator.next();
                paintCell(graphics,cell);
                }
            }

// DRAW THE ROW NUMBERS
        Iterator rowNumberIterator=rowNumbers.iterator();
        while (rowNumberIterator.hasNext())
            {
            Cell rowNumberCell=(Cell)rowNumberIterator.next();
            
            paintCell(graphics,rowNumberCell);
            }

// DRAW THE SELECTION BOX
        if (dragging)
            {
            if (rightButton)
                graphics.setColor(deselectColor);
            else
                graphics.setColor(selectColor);

            // Recomputed here because mouseDragged only stores the pointer position and repaints.
            updateSelectionRect();
            graphics.fillRect(selMinX,selMinY,selWidth,selHeight);
            }

// RESET THE GRAPHICS CONTEXT
        graphics.setColor(Color.black);
    }

    /**
     * Draws the text at its baseline in black, or gray when the cell is not visible, then lays the
     * translucent highlight over the cell's bounds if it is selected.
     */
    private static void paintCell(Graphics graphics, Cell cell)
      {
      if (cell.isVisible()) graphics.setColor(Color.black);
      else graphics.setColor(Color.gray);
      
      graphics.drawString(cell.getText(),cell.getX(), cell.getY());

      if (cell.isSelected())
        {
        graphics.setColor(highlightColor);
        graphics.fillRect(cell.getMinX(),cell.getMinY(),cell.getWidth(),cell.getHeight());
        }
      }

    /**
     * Exactly one of the four branches applies, because the conditions split on less-than versus
     * greater-or-equal on each axis. For example a press at (100,50) dragged to (40,80) takes the
     * third branch, giving min (40,50), max (100,80), width 60 and height 30. Equal coordinates
     * fall into the greater-or-equal branches and give a zero width or height.
     */
    private void updateSelectionRect()
    {
// SET VALUES IN UPPER LEFT QUADRANT
        if (dragStartX<dragX && dragStartY<dragY)
            {
            selMinX=dragStartX;
            selMinY=dragStartY;
            selMaxX=dragX;
            selMaxY=dragY;
            }

// SET VALUES IN UPPER RIGHT QUADRANT
        if (dragStartX<dragX && dragStartY>=dragY)
            {
            selMinX=dragStartX;
            selMinY=dragY;
            selMaxX=dragX;
            selMaxY=dragStartY;
            }

//SET VALUES IN LOWER LEFT QUADRANT
        if (dragStartX>=dragX && dragStartY<dragY)
            {
            selMinX=dragX;
            selMinY=dragStartY;
            selMaxX=dragStartX;
            selMaxY=dragY;
            }

//SET VALUES IN LOWER RIGHT QUADRANT
        if (dragStartX>=dragX && dragStartY>=dragY)
            {
            selMinX=dragX;
            selMinY=dragY;
            selMaxX=dragStartX;
            selMaxY=dragStartY;
            }

// COMPUTE WIDTH AND HEIGHT
        selWidth=selMaxX-selMinX;
        selHeight=selMaxY-selMinY;
    }

    /**
     * Bounds are inclusive, so a point on the rectangle's edge counts as inside.
     */
    private boolean containsPoint(int pointX,int pointY)
    {
        if (pointX>=selMinX && pointX<=selMaxX)
            {
            if (pointY>=selMinY && pointY<=selMaxY) return true;
            }

        return false;
    }

    /**
     * Same inclusive test against an arbitrary rectangle; the arguments come as min and max X,
     * then min and max Y.
     */
    private static boolean isPointInRect(int pointX, int pointY, int rectMinX, int rectMaxX, int rectMinY, int rectMaxY)
    {
        if (pointX>=rectMinX && pointX<=rectMaxX)
            {
            if (pointY>=rectMinY && pointY<=rectMaxY) return true;
            }

        return false;
    }

    /**
     * Catches three kinds of overlap: a cell corner inside the selection, a selection corner
     * inside the cell, and a thin band crossing the cell without either containing a corner. For
     * example a cell spanning x 10 to 30 and y 5 to 20, with a selection of x 15 to 20 and y 0 to
     * 40, passes none of the corner tests but matches the horizontal band test. A plain click
     * gives a zero-size selection whose corner lies inside the clicked cell, so it selects that
     * cell.
     */
    private boolean overlapsSelection(Cell cell)
    {
// DID THE SELECTION OVERLAP ANY OF THE CORNERS OF THE CELL?
        if (containsPoint(cell.getMinX(),cell.getMinY())) return true; // Upper left
        if (containsPoint(cell.getMinX(),cell.getMaxY())) return true; // Lower left
        if (containsPoint(cell.getMaxX(),cell.getMinY())) return true; // Upper right
        if (containsPoint(cell.getMaxX(),cell.getMaxY())) return true; // Lower right

//  DID THE CORNERS OF THE SELECTION LAND IN THE CELL?
        if (isPointInRect(selMinX,selMinY,cell.getMinX(),cell.getMaxX(),cell.getMinY(),cell.getMaxY())) return true;
        if (isPointInRect(selMinX,selMaxY,cell.getMinX(),cell.getMaxX(),cell.getMinY(),cell.getMaxY())) return true;
        if (isPointInRect(selMaxX,selMinY,cell.getMinX(),cell.getMaxX(),cell.getMinY(),cell.getMaxY())) return true;
        if (isPointInRect(selMaxX,selMaxY,cell.getMinX(),cell.getMaxX(),cell.getMinY(),cell.getMaxY())) return true;

// DID ANY OF THE HORIZONTAL BOUNDARIES CROSS THE TOP AND BOTTOM LINES OF THE CELL?
        if (selMinX>=cell.getMinX() && selMinX<=cell.getMaxX() && selMaxX>=cell.getMinX() && selMaxX<=cell.getMaxX() && selMinY<cell.getMinY() && selMaxY>cell.getMaxY()) return true;
 
// DID ANY OF THE VERTICAL BOUNDARIES CROSS THE LEFT AND RIGHT LINES OF THE CELL?
        if (selMinY>=cell.getMinY() && selMinY<=cell.getMaxY() && selMaxY>=cell.getMinY() && selMaxY<=cell.getMaxY() && selMinX<cell.getMinX() && selMaxX>cell.getMaxX()) return true;

        return false;
    }

// IMPLEMENT MOUSE LISTENER
    @Override
    public void mouseClicked(MouseEvent e)
    {
    }

    /**
     * Stores the entry point clamped to the range 0 to the preferred size, then repaints.
     */
    @Override
    public void mouseEntered(MouseEvent e)
    {
        dragX=e.getX();
        dragY=e.getY();
        
        if (dragX<0) dragX=0;
        if (dragX>getPreferredSize().width) dragX=getPreferredSize().width;
        
        if (dragY<0) dragY=0;
        if (dragY>getPreferredSize().height) dragY=getPreferredSize().height;

        this.repaint();
    }

    /**
     * Stores the exit point clamped the same way, so the recorded drag end stays within the grid's
     * preferred area.
     */
    @Override
    public void mouseExited(MouseEvent e)
    {
        dragX=e.getX();
        dragY=e.getY();
        
        if (dragX<0) dragX=0;
        if (dragX>getPreferredSize().width) dragX=getPreferredSize().width;
        
        if (dragY<0) dragY=0;
        if (dragY>getPreferredSize().height) dragY=getPreferredSize().height;

        this.repaint();
    }

    @Override
    public void mousePressed(MouseEvent e)
    {
// DETERMINE WHETHER THE LEFT OR RIGHT MOUSE BUTTON WAS CLICKED
        rightButton=(e.getButton()==MouseEvent.BUTTON3);

        dragStartX=e.getX();
        dragStartY=e.getY();

        // The rectangle is drawn only from here until release or the next plain mouse move.
        dragging=true;
    }

    @Override
    public void mouseReleased(MouseEvent e)
    {
// DETERMINE WHETHER THE LEFT OR RIGHT MOUSE BUTTON WAS CLICKED
        rightButton=(e.getButton()==MouseEvent.BUTTON3);

        dragging=false;

        dragX=e.getX();
        dragY=e.getY();

        // The release point fixes the final rectangle before any cell is tested against it.
        updateSelectionRect();

        Iterator rowIterator=rows.iterator();
        while (rowIterator.hasNext())
            {
            ArrayList row=(ArrayList)rowIterator.next();
            Iterator cellIterator=row.iterator();
            while (cellIterator.hasNext())
                {
                Cell cell=(Cell)cellIterator.next();
                // Cells that are not visible are skipped, so a drag never changes their selection;
                // selectAll makes no such check.
                if (cell.isVisible())
                  {
                    if (overlapsSelection(cell))
                        {
// SET THE CELL STATUS ACCORDING TO THE BUTTON PRESSED
                        cell.setSelected(!rightButton);
                        }
                    }
                }
            }

// HIGHLIGHT THE WHOLE ROW IF THE ROW NUMBER WAS CLICKED
        Iterator rowNumberIterator=rowNumbers.iterator();
        while (rowNumberIterator.hasNext())
            {
            Cell rowNumberCell=(Cell)rowNumberIterator.next();
            // Row-number cells are tested without a visibility check; a hit sets the number cell
            // itself and every visible cell of that row.
            if (overlapsSelection(rowNumberCell))
                {
                rowNumberCell.setSelected(!rightButton);
                
                // The number text is 1-based, hence row-1 as the list index.
                int row=Integer.parseInt(rowNumberCell.getText());
                ArrayList cellLine=(ArrayList)rows.get(row-1);
                Iterator cellLineIterator=cellLine.iterator();
                while (cellLineIterator.hasNext())
                    {
                    Cell cell=(Cell)cellLineIterator.next();
                    if (cell.isVisible()) cell.setSelected(!rightButton);
                    }
                }
            }

        repaint();
    }

    @Override
    public void mouseDragged(MouseEvent e)
    {
        dragX=e.getX();
        dragY=e.getY();
        this.repaint();
    }

    @Override
    public void mouseMoved(MouseEvent e)
    {
        // mouseMoved fires only with no button held, so clearing the flag stops a leftover
        // rectangle from being drawn on a later paint.
        dragging=false;
    }

// RETURN THE UNDERLYING LINE BY CELL ARRAY STRUCTURE
    protected final ArrayList getRows()
    {
        // Returns the list the grid edits, not a copy, so the caller sees every later move.
        return rows;
    }

// UNSELECT ALL ROW NUMBERS OF THE GRID
    private void clearSelection()
    {
        // Only the row-number cells are cleared; the content cells keep their selection, so the
        // next shift moves the same cells again.
        Iterator rowNumberIterator=rowNumbers.iterator();
        while (rowNumberIterator.hasNext())
            {
            Cell rowNumberCell=(Cell)rowNumberIterator.next();
            rowNumberCell.setSelected(false);
            }
    }

// SELECT ALL CELLS OF THE GRID
    protected final void selectAll()
    {
        // Unlike a mouse drag, this also selects cells that are not visible.
        Iterator rowIterator=rows.iterator();
        while (rowIterator.hasNext())
            {
            ArrayList row=(ArrayList)rowIterator.next();
            Iterator cellIterator=row.iterator();
            while (cellIterator.hasNext())
                {
                Cell cell=(Cell)cellIterator.next();
                cell.setSelected(true);
                }
            }
    }

// MOVE THE SELECTED CELLS ONE ROW UP
    @Override
    public final void shiftUp()
    {
// ADD ANOTHER ROW IF THERE'S ANY SELECTION IN THE FIRST ROW
        boolean addNewRow=false;
        // A selected cell in row 0 has no row above it, so one is made first.
        ArrayList firstRow=(ArrayList)rows.get(0);

        for (int cellIndex=0; cellIndex<firstRow.size(); cellIndex++)
            {
            Cell cell=(Cell)firstRow.get(cellIndex);
            if (cell.isSelected()) addNewRow=true;
            }

        // Makes room above the first row: a blank row is appended, each row is copied into the row
        // below starting from the bottom so nothing is overwritten before it is copied, and the
        // top row is blanked. Cell positions stay put; only text, selection and flag move.
        if (addNewRow==true)
            {
            addRow();
            for (int rowIndex=rows.size()-2; rowIndex>=0; rowIndex--)
                {
                ArrayList oldRow=(ArrayList)rows.get(rowIndex);
                ArrayList newRow=(ArrayList)rows.get(rowIndex+1);

                for (int columnIndex=0; columnIndex<oldRow.size(); columnIndex++)
                    {
                    Cell source=(Cell)oldRow.get(columnIndex);
                    Cell target=(Cell)newRow.get(columnIndex);

                    copyCell(source,target);
                    }
                }

            // Row 0 still holds a copy of its old contents, which is now duplicated in row 1, so
            // it is reset to blanks.
            clearRow((ArrayList)rows.get(0));
            }

        // Each iteration moves selected cells from row r up into row r-1. Going top to bottom
        // means a moved cell is never a source again, so each selected cell moves exactly one row.
        for (int rowIndex=1; rowIndex<rows.size(); rowIndex++)
            {
            ArrayList topRow=(ArrayList)rows.get(rowIndex-1);
            ArrayList bottomRow=(ArrayList)rows.get(rowIndex);

            for (int columnIndex=0; columnIndex<bottomRow.size(); columnIndex++)
                {
                Cell topCell=(Cell)topRow.get(columnIndex);
                Cell bottomCell=(Cell)bottomRow.get(columnIndex);

                if (bottomCell.isSelected())
                    {
                    String lastColumnTextString=((Cell)topRow.get(topRow.size()-1)).getText();

                    // The destination row's last cell is what openGap brings into the target
                    // column, where copyCell overwrites it, so a blank column is added to every
                    // row first if that cell holds text. Example: top ['a','b','c'] with 'x'
                    // selected below column 1 gains a blank end, openGap gives ['a',' ','b','c'],
                    // and the copy gives ['a','x','b','c'].
                    if (!" ".equals(lastColumnTextString)) addColumn();

                    // A flagged destination is a hole left when its own content moved up in the
                    // previous iteration; it is filled directly instead of opening a gap.
                    if (topCell.isFlagged())
                      {
                        topCell.setFlagged(false);
                      }
                    else
                      {
                        openGap(topRow,columnIndex);
                      }
                    
                    // copyCell carries the selected state, so the moved text stays selected.
                    copyCell(bottomCell,topCell);
                    bottomCell.setSelected(false);

                    // The source becomes an unselected hole marked '!' with the flag set; a later
                    // iteration may fill it, otherwise the collapse pass below removes it.
                    bottomCell.setText("!");
                    bottomCell.setFlagged(true);
                    }
                }
            }

    // Closes every remaining hole. collapseRow always clears the flag of the hole it moves, so
    // retrying the same index after a collapse ends, while an unflagged cell advances the index.
    for (int rowIndex=0; rowIndex<rows.size(); rowIndex++)
      {
        ArrayList row=(ArrayList)rows.get(rowIndex);

        int cellIndex=0;
        do
          {
            Cell cell=(Cell)row.get(cellIndex);
            if (cell.isFlagged())
              {
                collapseRow(row,cellIndex);
              }
            else
              cellIndex++;
          }
        while (cellIndex<row.size());
      }

        // revalidate is needed because an added row or column changes the preferred size the
        // scroll pane uses.
        this.revalidate();
        this.repaint();

        // Only the number highlights are dropped; the moved cells stay selected for the next
        // shift.
        clearSelection();
    }

    @Override
    public final void shiftDown()
    {
// ADD ANOTHER ROW IF THERE'S ANY SELECTION IN THE LAST ROW
        boolean addNewRow=false;
        // A selected cell in the last row has no row below it, so a blank row is appended first.
        ArrayList lastRow=(ArrayList)rows.get(rows.size()-1);
        for (int cellIndex=0; cellIndex<lastRow.size(); cellIndex++)
            {
            Cell cell=(Cell)lastRow.get(cellIndex);
            if (cell.isSelected()) addNewRow=true;
            }

        if (addNewRow==true)
            {
            addRow();
            // addRow clones the last row's cells with their selection and flags, so the new row is
            // cleared before anything moves into it.
            clearRow((ArrayList)rows.get(rows.size()-1));
            }

        // Runs from the second-to-last row upward, moving selected cells from row r into row r+1,
        // so topRow here is the destination below. Going bottom-up keeps a cell from being moved
        // twice in one call.
        for (int rowIndex=rows.size()-2; rowIndex>=0; rowIndex--)
            {
            ArrayList topRow=(ArrayList)rows.get(rowIndex+1);
            ArrayList bottomRow=(ArrayList)rows.get(rowIndex);

            for (int columnIndex=0; columnIndex<bottomRow.size(); columnIndex++)
                {
                Cell topCell=(Cell)topRow.get(columnIndex);
                Cell bottomCell=(Cell)bottomRow.get(columnIndex);

                if (bottomCell.isSelected())
                    {
                    String lastColumnTextString=((Cell)topRow.get(topRow.size()-1)).getText();

                    // The same blank-end, hole-reuse and gap handling as in shiftUp, mirrored
                    // downward.
                    if (!" ".equals(lastColumnTextString)) addColumn();
                    
                    if (topCell.isFlagged())
                      {
                        topCell.setFlagged(false);
                      }
                    else
                      {
                        openGap(topRow,columnIndex);
                      }
                    
                    copyCell(bottomCell,topCell);
                    bottomCell.setSelected(false);

                    bottomCell.setText("!");
                    bottomCell.setFlagged(true);
                    }
                }
            }

    // The same hole-closing pass as in shiftUp.
    for (int rowIndex=0; rowIndex<rows.size(); rowIndex++)
      {
        ArrayList row=(ArrayList)rows.get(rowIndex);

        int cellIndex=0;
        do
          {
            Cell cell=(Cell)row.get(cellIndex);
            if (cell.isFlagged())
              {
                collapseRow(row,cellIndex);
              }
            else
              cellIndex++;
          }
        while (cellIndex<row.size());
      }

        this.revalidate();
        this.repaint();

        clearSelection();
    }

    @Override
    public final void shiftRight()
    {
// ADD A NEW COLUMN IF THERE'S ANY SELECTION IN THE LAST COLUMN
        boolean addNewColumn=false;
        // Any selected cell in a row's last column triggers one blank column for all rows.
        for (int rowIndex=0; rowIndex<rows.size(); rowIndex++)
            {
            ArrayList row=(ArrayList)rows.get(rowIndex);
            if (row.size()>0)
                {
                Cell cell=(Cell)row.get(row.size()-1);
                if (cell.isSelected()) addNewColumn=true;
                }
            }

        if (addNewColumn==true) addColumn();

        for (int rowIndex=0; rowIndex<rows.size(); rowIndex++)
            {
            ArrayList row=(ArrayList)rows.get(rowIndex);
            // Scans right to left, swapping each selected cell with its right neighbour, so a run
            // moves as a block: ['a','S1','S2','b'] becomes ['a','b','S1','S2']. Selection travels
            // with the swapped text.
            for (int columnIndex=row.size()-2; columnIndex>=0; columnIndex--)
                {
                Cell target=(Cell)row.get(columnIndex);
                if (target.isSelected())
                    {
                    Cell source=(Cell)row.get(columnIndex+1);
                    swapCells(source,target);
                    }
                }
            }

        this.revalidate();
        this.repaint();

        clearSelection();
    }

    @Override
    public final void shiftLeft()
    {
// ADD A NEW COLUMN IF THERE'S ANY SELECTION IN THE FIRST COLUMN
        boolean addNewColumn=false;
        // Any selected cell in column 0 triggers a blank column for all rows.
        for (int rowIndex=0; rowIndex<rows.size(); rowIndex++)
            {
            ArrayList row=(ArrayList)rows.get(rowIndex);

            if (row.size()>0)
                {
                Cell cell=(Cell)row.get(0);
                if (cell.isSelected()) addNewColumn=true;
                }
            }

        // A blank column is added at the right, then openGap brings it to column 0 in every row,
        // pushing all content one step right.
        if (addNewColumn==true)
            {
            addColumn();
            for (int rowIndex=0; rowIndex<rows.size(); rowIndex++)
                {
                ArrayList row=(ArrayList)rows.get(rowIndex);
                openGap(row,0);
                }
            }

        for (int rowIndex=0; rowIndex<rows.size(); rowIndex++)
            {
            ArrayList row=(ArrayList)rows.get(rowIndex);
            // Column 0 is unselected in every row at this point, either because no cell there was
            // selected or because it now holds the new blank, so columnIndex-1 is never negative.
            // Scanning left to right moves a run as a block: ['a','S1','S2'] becomes
            // ['S1','S2','a'].
            for (int columnIndex=0; columnIndex<row.size(); columnIndex++)
                {
                Cell target=(Cell)row.get(columnIndex);
                if (target.isSelected())
                    {
                    Cell source=(Cell)row.get(columnIndex-1);
                    swapCells(source,target);
                    }
                }
            }

        this.revalidate();
        this.repaint();

        clearSelection();
    }

// SWAP ALL VARIABLES (TEXT, SELECTION STATUS AND FLAG) OF THE TWO CELLS
    private static void swapCells(Cell cell1, Cell cell2)
    {
        // Only text, selection and flag are exchanged; each Cell keeps its own coordinates, so
        // content moves between fixed screen slots.
        String textString=cell1.getText();
        boolean selected=cell1.isSelected();
        boolean flagged=cell1.isFlagged();

        cell1.setText(cell2.getText());
        cell1.setSelected(cell2.isSelected());
        cell1.setFlagged(cell2.isFlagged());
        
        cell2.setText(textString);
        cell2.setSelected(selected);
        cell2.setFlagged(flagged);
    }

    /**
     * Leaves the source unchanged and keeps the target's coordinates.
     */
    private static void copyCell(Cell source,Cell target)
    {
        target.setText(source.getText());
        target.setSelected(source.isSelected());
        target.setFlagged(source.isFlagged());
    }

// ADD AN EMPTY COLUMN TO THE RIGHT OF THE GRID
    private void addColumn()
    {
// COPY THE PROPERTIES OF THE EXISTING CELL TO THE NEW ADDED COLUMN
        Cell sourceCell,newCell;
        // Each row gets a clone of its own last cell, so the new cell inherits that row's y
        // position.
        for (int rowIndex=0; rowIndex<rows.size(); rowIndex++)
            {
            ArrayList row=(ArrayList)rows.get(rowIndex);
            sourceCell=(Cell)row.get(row.size()-1);

            newCell=null;
            try
                {
                newCell=(Cell)sourceCell.clone();
                }
              catch(CloneNotSupportedException E)
                {
                Dialogs.showMessage(null,"TO CORRECT");
                }

            // A single space is the blank marker that the shift methods test for and that clearRow
            // writes.
            newCell.setText(" ");
            newCell.setSelected(false);

            int x=sourceCell.getX();
            int y=sourceCell.getY();
            // The new cell starts where the source text ends and is as wide as that text. For
            // example a source at x=100 whose text measures 14 pixels gives a cell at x=114 with
            // bounds 114 to 128.
            x+=fontMetrics.stringWidth(sourceCell.getText());
            newCell.setMinX(x);
            newCell.setMaxX(x+fontMetrics.stringWidth(sourceCell.getText()));
            newCell.setMinY(y-12);
            newCell.setMaxY(y+4);
            newCell.setX(x);
            newCell.setY(y);

            // Only the new x is compared, so contentWidth tracks the start of the rightmost added
            // cell.
            if (x>contentWidth) contentWidth=x;

            row.add(newCell);
            }
    }

// ADD AN EMPTY ROW BELOW THE GRID
    private void addRow()
    {
        ArrayList row=new ArrayList();
        // Each new cell is a clone of the cell in the same column of the current last row, keeping
        // its x bounds, selection and flag; only the text is blanked.
        int columnCount=((ArrayList)rows.get(rows.size()-1)).size();
        for (int i=0; i<columnCount; i++)
            {
            Cell cell=null;

            try
                {
                cell=(Cell)((Cell)((ArrayList)rows.get(rows.size()-1)).get(i)).clone();
                }
              catch(CloneNotSupportedException E)
                {
                    Dialogs.showMessage(null,"TO CORRECT");
                }
            cell.setText(" ");
            row.add(cell);
            }

// COPY THE PROPERTIES OF THE LAST EXISTING ROW NUMBER TO THE NEW ADDED ROW
        Cell sourceCell=(Cell)rowNumbers.get(rowNumbers.size()-1);

        Cell newCell=null;
        try
            {
            newCell=(Cell)sourceCell.clone();
            }
          catch(CloneNotSupportedException E)
            {
            Dialogs.showMessage(null,"TO CORRECT");
            }
        // The number is the count plus one, which keeps the text equal to the 1-based row position
        // that mouseReleased parses.
        newCell.setText(String.valueOf(rowNumbers.size()+1));

        for (int i=0; i<columnCount; i++)
            {
            Cell cell=(Cell)row.get(i);
            // The clones still carry the previous row's y, so they are moved to the next free
            // baseline.
            cell.setY(rowY);
            cell.setMinY(rowY-12);
            cell.setMaxY(rowY+4);
            }

        newCell.setY(rowY);
        newCell.setMinY(rowY-12);
        newCell.setMaxY(rowY+4);

        // Advances to the following baseline and grows contentHeight to match.
        rowY+=fontAscent+5;
        if (rowY>contentHeight) contentHeight=rowY;

        // Both lists grow together, so rowNumbers index i always matches rows index i.
        rows.add(row);
        rowNumbers.add(newCell);
    }

// FILL A ROW WITH EMPTY CELLS
    private static void clearRow(ArrayList row)
    {
        // Also clears selection and flag, which clones and copies would otherwise carry in.
        for (int cellIndex=0; cellIndex<row.size(); cellIndex++)
            {
            Cell cell=(Cell)row.get(cellIndex);
            cell.setText(" ");
            cell.setSelected(false);
            cell.setFlagged(false);
            }
    }

// SHIFT THE CELLS FROM THE GIVEN COLUMN ONE STEP TO THE RIGHT, BRINGING THE LAST CELL TO THE GIVEN COLUMN
    private static void openGap(ArrayList row,int columnIndex)
    {
        // Rotates the segment from columnIndex to the end one step right. For example
        // ['a','b','c',' '] with columnIndex 1 becomes ['a',' ','b','c'].
        for (int i=row.size()-1; i>columnIndex; i--)
            {
            Cell cell=(Cell)row.get(i);
            Cell previousCell=(Cell)row.get(i-1);
            swapCells(previousCell,cell);
            }
    }

// FILL AN EVENTUAL HOLE IN A ROW
    private static void collapseRow(ArrayList row,int holeColumn)
    {
        // Moves the hole toward the row's end past unselected cells, each of which shifts one step
        // left, while selected cells keep their columns. For example ['a','!','b','c'] becomes
        // ['a','b','c',' ']. With a selected S, ['!','S','b'] becomes ['b','S',' '].
        int pointerColumn=holeColumn;
        while (pointerColumn<row.size()-1)
            {
            Cell pointerCell=(Cell)row.get(pointerColumn);
            Cell nextCell=null;

            boolean foundNextCell=false;
            int columnCursor=pointerColumn+1;

            while (columnCursor<row.size() && !foundNextCell)
                  {
                  nextCell=(Cell)row.get(columnCursor);
                  // Selected cells are skipped so they stay in place while unselected text closes
                  // the gap around them.
                  if (nextCell.isSelected())
                      {
                      columnCursor++;
                      }
                    else
                      {
                      foundNextCell=true;
                      }
                  }

            if (foundNextCell)
                {
                // The hole's data moves with the pointer, so the pointer cell always holds the
                // hole.
                swapCells(pointerCell,(Cell)row.get(columnCursor));

                pointerColumn=columnCursor;
                }
            else
                break; // Only selected cells follow: the hole stays and is blanked below.
            }

      // The cell at the pointer holds the hole, so blanking it and clearing its flag removes the
      // hole for good.
      Cell lastCell=(Cell)row.get(pointerColumn);
      lastCell.setText(" ");
      lastCell.setSelected(false);
      lastCell.setFlagged(false);
    }
}
