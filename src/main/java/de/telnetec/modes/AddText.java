/*
 * Lets the user place or edit a text, or rename an element, with one click. mousePressed first
 * looks for a Text under the mouse, then for any other element, and otherwise starts a new Text;
 * each change is entered in a dialog. Renames and text edits are recorded as undo actions, while a
 * new text ends the mode step instead.
 */
package de.telnetec.modes;

import de.telnetec.Cindy;
import de.telnetec.algorithms.Text;
import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.PGLabelChangeRestorer;
import de.telnetec.geometry.PGText;
import de.telnetec.geometry.PGTextRestorer;
import de.telnetec.math.Vec;

import java.awt.event.MouseEvent;

import unnamed.Dialogs;
import unnamed.Mode;
import unnamed.ReleaseHandler;
import unnamed.UndoAction;
import unnamed.View;

/** Mode for adding and editing texts. Clicking on a text edits it,
  * clicking on another element changes its name, and clicking on an
  * empty spot creates a new text. The text is entered in a dialog.
  */

public class AddText extends Mode implements ReleaseHandler {
    
    public UndoAction undoAction;

    /** Resets the highlight of the released element and repaints.
      */

    public final boolean releaseElement(Object o) {
	PGElement pgo = (PGElement)o;
	pgo.ui.highlight = -1;
        owner.display.repaint();
        return true;
    }

    public final void mousePressed(MouseEvent me,
                                         Vec mouse3,
                                         View view,
                                         Cindy cindy) 
    {

        String value;	
	PGElement[] edittexts = null;
	
	Text t = (Text)view.picker.pick(Text.class, me.getX(), me.getY());
	
	if (t == null) {
	    PGElement theElm = 
		view.picker.pickAny(PGElement.class, me.getX(), me.getY(),true);
	    
	    if (theElm != null) {
		// Built before the dialog, while the element still has its old name; it is dropped if the
		// dialog is cancelled or returns the same name.
		undoAction = new UndoAction();
		undoAction.init(this, new PGLabelChangeRestorer(theElm),
				       theElm, theElm, "LabelChange");

		String label = 
		    Dialogs.askLabel(
		    "changeNameTitle", "changeNameText", theElm.name, true);
		
		if (label == null || label.equals(theElm.name)) 
		    return;
		
		// Names containing a double quote are refused before any rename is tried.
		if (label.indexOf('\"') != -1) {
		    Dialogs.showMessage("illegalCharTitle", "illegalCharMessage");
		    return;
		}
		
		// A non-null result means the name is already in use; the undo action is still added in
		// that case.
		if (cindy.construction.rename
		     (theElm, label) != null) {
		    Dialogs.showMessage("alreadyKnownTitle", "alreadyKnownMessage");
		} else {
		    theElm.ui.highlight = -1;
		}
		
		cindy.display.refresh();
		cindy.addUndo(undoAction);
		return;
	    }
	    
	    value = null;
	    t = new Text();
	    t.setConstruction (cindy.construction);
	    // For a new text, value stays null, which later skips the undo action and the removal and
	    // calls finishStep instead.
	    edittexts = t.createOutputs ();
	} else {
	    value = t.getText ();
	    edittexts = t.outputElements;
	}
	
	String newValue = Dialogs.askString("enterTextTitle", "enterTextText", value);
	
	if (newValue == null) return;
	
	// Only an edit of an existing text gets an undo action, made before setText changes it.
	if (value != null) {
	    undoAction = new UndoAction();

	    undoAction.init(this, new PGTextRestorer((PGText)edittexts[0]),
				   edittexts[0], edittexts[0], "TextChange"); 	    
	}
	
	
	// Moves the text to the clicked world position, for new and edited texts alike.
	view.screenToWorld (me.getX(), me.getY(), 
			   ((PGText)edittexts[0]).coords);

	t.setText (newValue);
	t.recalc();

	if (value != null) {  /* only remove the old element if an
			     existing text is changed */

	    cindy.construction.remove (edittexts[0]);
	}

	view.placeText ((PGText) 
		cindy.add(edittexts[0]),
		me.getX(), me.getY(), 
		mouse3);

	cindy.display.refresh();
	
	if (value == null)
	    super.finishStep ();
	else 
	  cindy.addUndo (undoAction);	
    }
}
