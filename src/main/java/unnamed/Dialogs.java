package unnamed;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Modal dialogs centred on the screen. Titles, texts and button labels are message keys.
 */
public final class Dialogs {
	/**
	 * Asks for a string, starting from value. Null when cancelled.
	 */
	public static String askString(String title, String text, String value) {
		return show(title, text, new TextField(value == null ? "" : value, 30));
	}

	/**
	 * Like askString; when nonEmpty, an empty answer gives null too.
	 */
	public static String askLabel(String title, String text, String value,
			boolean nonEmpty) {
		String s = askString(title, text, value);
		return nonEmpty && s != null && s.length() == 0 ? null : s;
	}

	public static void showMessage(String title, String message) {
		show(title, message, null);
	}

	/**
	 * Shows the text, the field if any, OK, and Cancel with a field, until one is chosen. OK and
	 * Enter in the field give the field's text ("" without a field); Cancel and closing give null.
	 */
	private static String show(String title, String text, final TextField field) {
		final Dialog d = new Dialog((Frame) null, Messages.getString(title), true);
		final String[] answer = new String[1];
		ActionListener ok = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				answer[0] = field == null ? "" : field.getText();
				d.dispose();
			}
		};
		ActionListener cancel = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				d.dispose();
			}
		};
		d.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				d.dispose();
			}
		});
		Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
		Button b = new Button(Messages.getString("ok"));
		b.addActionListener(ok);
		buttons.add(b);
		d.add(new Label(Messages.getString(text)), BorderLayout.NORTH);
		if (field != null) {
			field.addActionListener(ok);
			d.add(field, BorderLayout.CENTER);
			b = new Button(Messages.getString("cancel"));
			b.addActionListener(cancel);
			buttons.add(b);
		}
		d.add(buttons, BorderLayout.SOUTH);
		d.pack();
		d.setLocationRelativeTo(null);
		d.setVisible(true);
		return answer[0];
	}
}
