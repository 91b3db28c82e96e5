package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Swing action whose click calls the performer's {@link Action#perform()}.
 */
public final class ActionButton extends AbstractAction {

	/**
	 * Null until set, and a click then does nothing. Transient, so it is left out when the action
	 * is serialized.
	 */
	private transient Action performer = null;

	ActionButton(String text, Icon icon) {
		super(text, icon);
	}

	/**
	 * Sets the work done on a click; it replaces the previous one.
	 */
	public final void setPerformer(Action performer) {
		this.performer = performer;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		if (performer != null) {
			performer.perform();
		}
	}
}
