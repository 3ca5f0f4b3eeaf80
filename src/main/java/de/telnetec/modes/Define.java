package de.telnetec.modes;

import de.telnetec.Cindy;
import de.telnetec.algorithms.Definable;
import de.telnetec.algorithms.Locus;
import de.telnetec.geometry.Geometry;
import de.telnetec.geometry.PGElement;
import de.telnetec.math.Vec;

import java.awt.event.MouseEvent;

import unnamed.Algorithm;
import unnamed.Messages;
import unnamed.Mode;
import unnamed.Selection;
import unnamed.Selector;
import unnamed.View;

/**
  * The Define mode is used to define a new Algorithm instance. You choose
  * the Algorithm class to instantiate by its class.
  * 
  * Clicking on geometric objects will add them to the algorithms arguments.
  * This mode makes use of a Selector, which collects the picked objects.
  */

public class Define
    extends Mode
{


    /**
     * The class of the algorithm to be defined.
     */
    public Class definableClass;
    /**
     * The algorithm instance to be defined. It will be provided with arguments
     * and added to the construction.
     */
    public Definable definable;

    /**
     * The selection mechanism used by this Define.
     */

    public transient Selector selector;

    public Define() {}

    /** Does nothing.
    
      * @param cindy the enclosing Cindy.
      */

    public final void reset(Cindy cindy) {
    }

    /** 
      * @return "<class name>(<definable class name>)".
      */

    public final String describe() {
        return getClass().getName() +
	    "(" + definableClass.getName() + ")";
    }

    /**
      * @return the key prefix of this Define.
      */

    public final String getDefinePrefix() {
	return "define." + definableClass.getName();
    }

    /**
      * @return the key of this Define with given number N.
      */

    public final String getDefineKey(int number) {
	return Messages
	    .getString (getDefinePrefix() + number);
    }

    /**
      * If the current selection is accepted by the current definable,
      * the definable is defined with it, its outputs are added and selected,
      * and the current definable is replaced by a new instance.
      * Finally the hint for the next step is shown.
      */

    public final void createDefinable() {
        Selection k = 
	    owner.construction.selectionState.getSelection();

        if (definable.accepts(k)) {
	    owner.construction.selectionState.clearSelection();
	    definable.createOutputs 
		(); 
	    definable.setArguments (k);
	    definable.recalc ();
	    definable.setup ();
	    definable.finish();
	    
	    PGElement[] geos = definable.getOutputs ();
	    
	    for (int i = 0; i < geos.length; i++) 
		owner.add (geos[i]).setSelected (true);

	    try {
		definable = (Definable) 
		    definableClass.newInstance();
	    } catch (Exception e) {e.printStackTrace();}
	    
	    if (definable instanceof Algorithm) {
		((Algorithm) definable)
		    .geometry = (Geometry) owner.geometryChoice.value;
		((Algorithm) definable).
		    setConstruction (owner.construction);
	    }
	    
	    k = owner.construction.selectionState.getSelection();
	    super.finishStep ();
	    owner.display.refresh(); 
	} else 
	    owner.display.refresh(); 
       
        String n =  getDefineKey (definable.getStep(k)); 
        
        owner.showHint (n);
    }
    
    public final void mouseReleased(MouseEvent me, Vec mouseWorld, View view, Cindy cindy) {   
        selector.track (view, me.getX(), me.getY());

	selector.selectExclusive (! me.isShiftDown());
	createDefinable();
    }

    /**
      * Click action performed by all <b>Define</b> modes. Selects the
      * picked geometric objects and tries to define the current
      * definable with them. The outputs of a defined definable
      * remain selected.
      */

    public final void mousePressed(MouseEvent me, Vec mouseWorld, View view, Cindy cindy) {   
        selector.track (view, me.getX(), me.getY());
	selector.select();
	createDefinable();
    }

    /** Sets the owner and prepares the current definable for it.
      */

    public final void setOwner(Cindy cindy) {
	super.setOwner(cindy);
	if (definable instanceof Algorithm) {
	    ((Algorithm) definable).geometry = (Geometry) cindy.geometryChoice.value;
	    ((Algorithm) definable).setConstruction(cindy.construction);
	}
    }

    /** activate this <b>Define</b> mode.
      * If the current definable is a <b>Locus</b>
      * the selection is cleared first.
      */

    public final void activate() {
        super.activate();
	if (definable instanceof Locus)	    
	    owner.construction.selectionState.clearSelection();

	((Algorithm) definable).geometry = 
	    (Geometry) owner.geometryChoice.value;
	selector = owner.selector;
	createDefinable();
    }
    
    /**
     * Sets the class of the algorithm to be defined and creates
     * a first instance of it.
     */

    public final void setDefinableClass (Class defableClass) {
	if (! Definable.class.isAssignableFrom(defableClass))
	    throw new ClassCastException (defableClass + " is not definable"); 

	try {
	    definable =
		(Definable) (defableClass.newInstance());	
	} catch (Exception e) {
	    throw new IllegalArgumentException (defableClass + " cannot be instantiated", e);
	}
	
	this.definableClass = defableClass;
    } 
}
