/*
 * Each press adds a free point at the mouse: a FreePoint using the current geometry gets the
 * pressed world coordinates. Cindy.add then names the point and records it in the current step,
 * and the view refreshes.
 */
package de.telnetec.modes;

import de.telnetec.Cindy;
import de.telnetec.algorithms.FreePoint;
import de.telnetec.geometry.Geometry;
import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.PGPoint;
import de.telnetec.math.Vec;

import java.awt.event.MouseEvent;

import unnamed.Mode;
import unnamed.View;

/** Mode for adding free points: a press puts one at the mouse.
  */

public final class AddPoint extends Mode {

    public final void mousePressed(MouseEvent me, Vec mouseWorld, View view, Cindy cindy) {
	FreePoint f = new FreePoint();
	f.geometry = (Geometry) cindy.geometryChoice.value;
	f.setConstruction(cindy.construction);
	PGElement[] geos = f.createOutputs();
	((PGPoint) geos[0]).coords.assign(mouseWorld);
	cindy.add(geos[0]);
	finishStep();
	view.refresh();
    }
}
