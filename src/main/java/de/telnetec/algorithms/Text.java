package de.telnetec.algorithms;

import de.telnetec.geometry.PGAngle;
import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.PGText;

import java.util.Vector;

import unnamed.Algorithm;

/** A text. In its markup @$"n" shows the current name of element n
  * and @#"n" its value; the references stay on the elements.
  */

public final class Text extends Algorithm {

    /** Literal strings, and references {"$" or "#", element}. */
    public Vector parts = new Vector();

    public final PGElement[] createOutputs() {
	return output(new PGText());
    }

    public final void setText(String markup) {
	parts.removeAllElements();
	int i = 0, at;
	while ((at = markup.indexOf('@', i)) >= 0) {
	    int end = markup.indexOf('"', at + 3);
	    char kind = at + 2 < markup.length() ? markup.charAt(at + 1) : ' ';
	    PGElement e = (kind == '$' || kind == '#') && markup.charAt(at + 2) == '"'
		&& end > 0 ? construction.lookup(markup.substring(at + 3, end)) : null;
	    if (e == null) {
		parts.addElement(markup.substring(i, at + 1));
		i = at + 1;
	    } else {
		parts.addElement(markup.substring(i, at));
		parts.addElement(new Object[] {String.valueOf(kind), e});
		i = end + 1;
	    }
	}
	parts.addElement(markup.substring(i));
    }

    /** @return the markup with the current names. */

    public final String getText() {
	return show(true);
    }

    public final void recalc() {
	((PGText) outputElements[0]).text = show(false);
    }

    /** @return the markup, or the shown string. */

    public final String show(boolean markup) {
	StringBuffer b = new StringBuffer();
	for (int i = 0; i < parts.size(); i++) {
	    if (parts.elementAt(i) instanceof String) {
		b.append(parts.elementAt(i));
		continue;
	    }
	    Object[] ref = (Object[]) parts.elementAt(i);
	    PGElement e = (PGElement) ref[1];
	    if (markup)
		b.append("@" + ref[0] + "\"" + e.name + "\"");
	    else if (ref[0].equals("$") || ! (e instanceof PGAngle))
		b.append(e.name);
	    else {
		String v = String.valueOf(Math.round(((PGAngle) e).value * 100) / 100.0);
		b.append((v.endsWith(".0") ? v.substring(0, v.length() - 2) : v) + "\u00b0");
	    }
	}
	return b.toString();
    }
}
