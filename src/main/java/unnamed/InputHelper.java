package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Routes the arrow keys to the grid being edited.
 */
final class InputHelper
{
    /**
     * One grid for the whole application; registering another replaces it.
     */
    private static ContentGenerator grid=null;

    private InputHelper()
    {
    }

// REMEMBER THE GRID THAT RECEIVES THE KEYBOARD STROKES
    static void register(ContentGenerator target)
    {
        grid=target;
    }

// ARROW KEYS MOVE THE SELECTED CELLS OF THE REGISTERED GRID
    static KeyListener getKeyListener()
    {
        return new KeyAdapter()
            {
            @Override
            public void keyPressed(KeyEvent e)
            {
                // Keys pressed before any grid is registered are left untouched for other
                // listeners.
                if (grid==null) return;

                switch (e.getKeyCode())
                    {
                    case KeyEvent.VK_UP: grid.shiftUp(); break;
                    case KeyEvent.VK_DOWN: grid.shiftDown(); break;
                    case KeyEvent.VK_LEFT: grid.shiftLeft(); break;
                    case KeyEvent.VK_RIGHT: grid.shiftRight(); break;
                    // Other keys return before consume, so they reach the rest of the key
                    // handling. The arrows are consumed so nothing else acts on them.
                    default: return;
                    }
                e.consume();
            }
            };
    }
}
