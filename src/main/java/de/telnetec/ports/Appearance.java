package de.telnetec.ports;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;

/** How an element is drawn: its colour (an index into its colour
  * scheme), sizes and flags. Also holds the font of buttons and dialogs.
  */

public final class Appearance {

    public static Font guiFont = new Font("Dialog", Font.PLAIN, 12);
    public static FontMetrics guiMetrics = 
	Toolkit.getDefaultToolkit().getFontMetrics(guiFont);
    public static int guiAscent = guiMetrics.getAscent();
    public static int guiDescent = guiMetrics.getDescent();

    public int color, pointSize, lineSize, clipping, overlap, visibility;
    public boolean labeled, pinned;

    public Appearance(int color, int pointSize, int lineSize, int clipping,
		      int overlap, int visibility, boolean labeled, 
		      boolean pinned) {
	this.color = color;
	this.pointSize = pointSize;
	this.lineSize = lineSize;
	this.clipping = clipping;
	this.overlap = overlap;
	this.visibility = visibility;
	this.labeled = labeled;
	this.pinned = pinned;
    }

    /** A copy of a. */

    public Appearance(Appearance a) {
	this(a.color, a.pointSize, a.lineSize, a.clipping, a.overlap,
	     a.visibility, a.labeled, a.pinned);
    }
}
