/*
 * Defines an AngularBisector of two lines with two clicks and previews it as an arc. mousePressed
 * stores each line and the point clicked on it, mouseMoved recomputes the arc and the orientation
 * while another line is hovered, and paint draws the arc while this mode is the view's overlay.
 * When two elements are selected, their Meet point is created and added to the selection. The
 * bisector is then defined on that selection, using the orientation from the preview. A fresh
 * bisector and cleared lines then wait for the next pair.
 */
package de.telnetec.modes;

import de.telnetec.Cindy;
import de.telnetec.algorithms.AngularBisector;
import de.telnetec.algorithms.Meet;
import de.telnetec.geometry.Geometry;
import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.PGLine;
import de.telnetec.geometry.PGPoint;
import de.telnetec.math.Vec;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;

import unnamed.Messages;
import unnamed.Mode;
import unnamed.Overlay;
import unnamed.Selection;
import unnamed.Selector;
import unnamed.View;

/**
  * Define Mode for the AngularBisector algorithm.
  */

public final class DefineAngularBisector extends Mode implements Overlay {

    public PGLine firstLine;
    public PGLine secondLine;
    public int startX, startY, endX, endY;
    public Point arcCenter = new Point();
    /**
     * Scratch for the lines' intersection point in mouseMoved.
     */
    public Vec z = new Vec();
    /**
     * After mouseMoved, these are the arc edge directions scaled to 30 pixels, the arc radius.
     */
    public double x1, y1, x2, y2, l;
    /**
     * +1 or -1 from the last preview; copied into the bisector when it is defined.
     */
    public int orientation;
    public Vec v1s = new Vec(), v1e = new Vec();
    public transient Selector selector;
 
    public AngularBisector bisector;

    public final void reset(Cindy cindy) {
    }

    public final String getDefinePrefix() {
	// Fixed key prefix for the hint messages; the step number from getStep is appended to it.
	return "define.de.telnetec.algorithms.AngularBisector";
    }

    public final void paintBackground (Graphics g, View view) {
    }

    public final void paint(Graphics g, View view) {
	if (this.secondLine != null) {
	    // sa is the direction of (x1,y1) in degrees: for (0,30), atan2(0,30) is 0, so sa is 90. ea
	    // is the sweep to (x2,y2), folded into -180..180 so the smaller arc is drawn.
	    double sa = 90 - Math.atan2 (x1, y1) * 180.0 / Math.PI;
	    double ea = 90 - Math.atan2 (x2, y2) * 180.0 / Math.PI - sa;
	    
	    if (ea > 180) ea -= 360;
	    if (ea < -180) ea += 360;
	    
	    // A radius-33 shadow under the radius-30 arc, showing as a 3-pixel rim.
	    g.setColor (view.appearance.colors.shadowColor); 
	    g.fillArc (arcCenter.x - 33, arcCenter.y - 33,
	    66, 66, (int) sa, (int) ea);
	    
	    g.setColor (view.appearance.colors.palette[3]);
	    g.fillArc (arcCenter.x - 30, arcCenter.y - 30,
	       60, 60, (int) sa, (int) ea);
	}
    }

    public final void mouseReleased(MouseEvent me, Vec mouseWorld, View view, Cindy cindy) {
    }

    /** Tracks the second line under the mouse and computes the arc
      * shown between the two lines and the orientation of the angle.
      */

    public final void mouseMoved(MouseEvent me, Vec mouseWorld, View view, Cindy cindy) {  
	selector.track (view, me.getX(), me.getY());
	
	if (this.firstLine == null)
	    return;

	// Removing the first line means only a different line can become secondLine.
	selector.lines.removeElement(this.firstLine);

	if (selector.lines.size() != 1) {
	    if (this.secondLine != null) {
		this.secondLine = null;
		view.repaint();
	    }
	}

	if (selector.lines.size() == 1) {
	    this.secondLine = (PGLine) selector.lines.elementAt(0);
	}

	if (this.firstLine != null && this.secondLine != null &&
	    this.firstLine != this.secondLine) {
	    this.endX = me.getX();
	    this.endY = me.getY();

	    view.screenToWorld (this.endX,this.endY,this.v1e);
				
	    
	    // The cross product of the homogeneous line coordinates is their intersection point,
	    // mapped to the screen as the arc centre.
	    this.z.cross(this.firstLine.coords, this.secondLine.coords);
	    
	    view.worldToScreen(this.z, this.arcCenter);
	    
	    // Each line (a,b,c) gets direction (-b,a), which is then normalised.
	    this.x1 = - this.firstLine.coords.y;
	    this.y1 = this.firstLine.coords.x;
	    this.x2 = - this.secondLine.coords.y;
	    this.y2 = this.secondLine.coords.x;
	    
	    this.l = Math.sqrt (this.x1*this.x1 + this.y1*this.y1);
	    this.x1 /= this.l; this.y1 /= this.l;
	    this.l = Math.sqrt (this.x2*this.x2 + this.y2*this.y2);
	    this.x2 /= this.l; this.y2 /= this.l;
	    
	  
	    // n2 and n4 are the values of one line at the hover point v1e and at the first click v1s;
	    // n1 and n3 say which way the other line's direction crosses it. Matching signs keep a
	    // direction, otherwise it is reversed, so the arc spans the half-lines on the clicked
	    // sides.
	    double n1 = this.firstLine.coords.x * this.x2 + 
		this.firstLine.coords.y * this.y2;
	    double n2 = this.firstLine.coords.x * this.v1e.x + 
		this.firstLine.coords.y * this.v1e.y +
		this.firstLine.coords.z * this.v1e.z;
	    double n3 = this.secondLine.coords.x * this.x1 + 
		this.secondLine.coords.y * this.y1;
	    
	    double n4 = this.secondLine.coords.x * this.v1s.x + 
		this.secondLine.coords.y * this.v1s.y +
		this.secondLine.coords.z * this.v1s.z;
	    
	    double wsign = this.x1 * this.y2 - 
		this.x2 * this.y1;

	    this.x1 = (n3 * n4 > 0) ?  this.x1 * 30 :  - this.x1 * 30;
	    this.x2 = (n1 * n2 > 0) ?  this.x2 * 30 :  - this.x2 * 30;
	    this.y1 = (n3 * n4 > 0) ?  this.y1 * 30 :  - this.y1 * 30;
	    this.y2 = (n1 * n2 > 0) ?  this.y2 * 30 :  - this.y2 * 30;
	    
	    // orientation is 1 only when the product is positive; a zero factor, such as parallel
	    // directions making wsign 0, gives -1.
	    this.orientation = (n1 * n2 * n3 * n4 * wsign > 0) ? 1 : -1;

	    view.repaint();
	} 
    }

    public final void mousePressed(MouseEvent me, Vec mouseWorld, View view, Cindy cindy) {   
	selector.track (view, me.getX(), me.getY());
	selector.select ();
	
	// Only the latest selected point stays selected.
	while (selector.points.size() > 1) {
	    ((PGPoint) selector.points.elementAt(0)).setSelected (false);
	    selector.points.removeElementAt(0);
	}

	if (selector.lines.size() == 1) {
	    if (this.firstLine == null) {
		view.overlay = this;
		
		this.firstLine = (PGLine) selector.lines.elementAt(0);
		this.startX = me.getX (); this.startY = me.getY ();
		
		view.screenToWorld (this.startX,this.startY,this.v1s);
	    } else {
		this.secondLine = (PGLine) selector.lines.elementAt(0);
		this.endX = me.getX (); this.endY = me.getY ();
		
		view.screenToWorld (this.endX,this.endY,this.v1e);
		
		// Clicking the first line again cancels the pair and hides the overlay.
		if (this.firstLine == this.secondLine) {
		    this.firstLine = null;
		    this.secondLine = null;
		    
		    view.overlay = null;
		}
	    }
	} 
	
	Selection k = owner.construction.selectionState.getSelection();
        if (selector.lines.size() == 1) {
            // A line under the cursor and two selected elements trigger building the bisector.
            if (k.count == 2) {
		owner.construction.selectionState.clearSelection();
		
		Meet theMeet = new Meet();
		theMeet.setArguments (k);
		
		PGElement[] geos = theMeet.createOutputs();
		
		theMeet.recalc ();
		theMeet.setup ();
	        theMeet.finish();
		
		PGPoint resultPoint = (PGPoint)owner.add (geos[0]);
		
		if (geos[0].getLabel () != null) {
		    geos[0].getLabel ().offset = 0;
		    geos[0].getLabel ().visible = false;
		}
		
		// The intersection point joins k, so the bisector's arguments include it.
		k.add(resultPoint);

		bisector.orientation = orientation;
	
		
		// Outputs are created before setArguments here, followed by recalc, setup and finish.
		PGElement[] outputs = this.bisector.createOutputs();
		this.bisector.setArguments (k);
		this.bisector.recalc ();
		this.bisector.setup ();
	        this.bisector.finish();
						
		owner.add (outputs[0]);
			
		// A new bisector with the current geometry choice replaces the defined one for the next
		// pair.
		this.bisector = new AngularBisector ();
		this.bisector.geometry = (Geometry) owner.geometryChoice.value;
		this.bisector.setConstruction (owner.construction);
		
		this.firstLine = null;
		this.secondLine = null;
		
		view.overlay = null;
		
		super.finishStep ();     
		owner.display.repaint();
	    } else
		owner.display.repaint();
	} else
	  owner.display.repaint();
       
        String ID =  
	   getDefinePrefix ()
	    + this.bisector.getStep(k);
        
        owner.showHint (Messages.getString (ID));
    }

    public final void activate() {
        super.activate();

	selector = owner.selector;

	// Clearing the selection on activation means the first click starts a new pair.
	owner.construction.selectionState.clearSelection();
	
	this.firstLine = null;
	this.secondLine = null;
	
	this.bisector = new AngularBisector ();
	this.bisector.geometry = (Geometry) owner.geometryChoice.value;
	this.bisector.setConstruction (owner.construction);

	String ID =  
	   getDefinePrefix ()
	    + this.bisector.getStep(owner.
                                         construction.selectionState.getSelection());
        
        owner.showHint (Messages.getString (ID));

	owner.display.refresh();
    }
}
