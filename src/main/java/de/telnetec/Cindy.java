package de.telnetec;

import de.telnetec.algorithms.Join;
import de.telnetec.algorithms.Meet;
import de.telnetec.geometry.Construction;
import de.telnetec.geometry.Geometry;
import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.PGPoint;
import de.telnetec.modes.AddPoint;
import de.telnetec.modes.AddText;
import de.telnetec.modes.Define;
import de.telnetec.modes.DefineAngle;
import de.telnetec.modes.DefineAngularBisector;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import unnamed.ButtonFactory;
import unnamed.ChangeHandlers;
import unnamed.ChoiceSetting;
import unnamed.CompoundChange;
import unnamed.DefaultAppearance;
import unnamed.Mode;
import unnamed.ModeControl;
import unnamed.Selector;
import unnamed.ToolAction;
import unnamed.UndoAction;
import unnamed.View;

/** The program's window: the toolbar, the view and the hint line.
  */

public class Cindy extends Frame implements Observer {

    public Construction construction = new Construction();
    public Selector selector = new Selector();
    public ChoiceSetting geometryChoice = new ChoiceSetting("geometry", new Geometry());
    public ChangeHandlers changeHandlers = new ChangeHandlers();
    public ModeControl modeControl = new ModeControl();
    public DefaultAppearance defaultAppearance = new DefaultAppearance();
    public View view, display;
    public Label hint = new Label();
    /** The undo entries, the newest last. */
    public Vector undoList = new Vector();
    /** The elements added since the last undo entry. */
    public Vector step = new Vector();

    public Cindy() {
	super("Geometry");
	defaultAppearance.attach(this);
	view = display = new View(this);

	ButtonFactory factory = new ButtonFactory(this);
	Panel toolbar = new Panel(new FlowLayout(FlowLayout.LEFT));
	Mode[] modes = {new AddPoint(), new Define(), new Define(),
			new DefineAngle(), new DefineAngularBisector(), new AddText()};
	((Define) modes[1]).setDefinableClass(Join.class);
	((Define) modes[2]).setDefinableClass(Meet.class);
	for (int i = 0; i < modes.length; i++)
	    toolbar.add(factory.createItemButton(modes[i]));
	toolbar.add(factory.createActionButton(new ToolAction() {
		public String getName() {
		    return "undo";
		}

		public void actionPerformed(ActionEvent e) {
		    undo();
		}
	    }));

	add(toolbar, BorderLayout.NORTH);
	add(view, BorderLayout.CENTER);
	add(hint, BorderLayout.SOUTH);
	addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent e) {
		    System.exit(0);
		}
	    });
	pack();
	modeControl.setMode(modes[0]);
    }

    public static void main(String[] args) {
	new Cindy().setVisible(true);
    }

    /** Adds e to the construction and to the current step, with a fresh
      * name (points A, B, ..., others a, b, ...) and the default
      * appearance when it has none.
      * @return e
      */

    public final PGElement add(PGElement e) {
	for (int i = 0; e.name == null; i++) {
	    String name = (char) ((e instanceof PGPoint ? 'A' : 'a') + i % 26)
		+ (i < 26 ? "" : String.valueOf(i / 26));
	    if (construction.lookup(name) == null)
		e.name = name;
	}
	if (e.appearance == null)
	    e.appearance = defaultAppearance.getAppearanceFor(e);
	if (e.arrowType == null)
	    e.arrowType = defaultAppearance.getArrowType();
	construction.add(e);
	step.addElement(e);
	return e;
    }

    /** Pushes an undo entry and starts a new step. */

    public final void addUndo(UndoAction u) {
	undoList.addElement(u);
	step.removeAllElements();
    }

    /** Pushes a change that is already applied. */

    public final void perform(CompoundChange c) {
	addUndo(c);
    }

    /** Undoes the newest entry. */

    public final void undo() {
	if (undoList.isEmpty())
	    return;
	UndoAction u = (UndoAction) undoList.lastElement();
	undoList.removeElement(u);
	u.undo();
	view.refresh();
    }

    public final void showHint(String s) {
	hint.setText(s);
    }

    /** The colour schemes changed. */

    public final void update(Observable o, Object arg) {
	view.repaint();
    }
}
