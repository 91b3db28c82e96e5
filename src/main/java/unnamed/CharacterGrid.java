package unnamed;

import java.util.ArrayList;

/**
 * A grid holding one cell per character of the text.
 */
final class CharacterGrid extends FilterGrid
{
    CharacterGrid(StringBuffer inputText)
    {
        super(inputText);
    }

// ONE ROW PER LINE, ONE VISIBLE CELL PER CHARACTER
    @Override
    ArrayList createRows(StringBuffer inputText)
    {
        // Splits on CRLF, CR or LF. A limit of -1 keeps trailing empty strings, so a text ending
        // in a newline gets a last empty row.
        String[] lines=inputText.toString().split("\r\n|\r|\n",-1);

        // The shift rules move cells between rows column by column, so every row gets as many
        // cells as the longest line: shorter lines are filled with blank cells, and an empty
        // line is one blank cell at least.
        int columnCount=1;
        for (int i=0; i<lines.length; i++)
            if (lines[i].length()>columnCount) columnCount=lines[i].length();

        // rowX and rowY continue from the parent grid, and every row starts again at the same x.
        int startX=rowX;
        ArrayList rows=new ArrayList();
        for (int lineIndex=0; lineIndex<lines.length; lineIndex++)
            {
            String line=lines[lineIndex];
            ArrayList row=new ArrayList();
            rowX=startX;
            for (int column=0; column<columnCount; column++)
                {
                // Columns past the end of the line become space cells.
                String text=column<line.length() ? String.valueOf(line.charAt(column)) : " ";

                Cell cell=new Cell();
                cell.setText(text);
                cell.setVisible(true);
                cell.setX(rowX);
                cell.setY(rowY);
                cell.setMinX(rowX);
                // The hit box runs from 12 above the baseline to 4 below it.
                cell.setMinY(rowY-12);
                // Widths come from the font metrics, so narrow and wide characters get boxes of
                // different widths.
                rowX+=fontMetrics.stringWidth(text);
                cell.setMaxX(rowX);
                cell.setMaxY(rowY+4);

                row.add(cell);
                }

            if (rowX>contentWidth) contentWidth=rowX;
            rows.add(row);
            // Row spacing is the font ascent plus 5.
            rowY+=fontAscent+5;
            }

        contentHeight=rowY;
        return rows;
    }
}
