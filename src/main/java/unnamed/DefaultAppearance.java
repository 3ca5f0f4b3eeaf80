/*
 * Keeps the default drawing settings for new geometric elements and applies edits of those
 * settings to the current selection. Each setting is an observable whose change reaches update.
 * update maps the setting to a code, changes the appearance or arrow type of every selected
 * element, and gathers the prior states into one compound change. It then hands that change to the
 * current change handler or performs it. attach wires the four color schemes to the Cindy
 * instance, and it must run before update or refreshView because both reach the view and
 * construction through cindy.
 */
package unnamed;

import de.telnetec.Cindy;
import de.telnetec.algorithms.Locus;
import de.telnetec.geometry.PGConic;
import de.telnetec.geometry.PGElement;
import de.telnetec.geometry.PGFlat;
import de.telnetec.geometry.PGLocus;
import de.telnetec.geometry.PGPoint;
import de.telnetec.ports.Appearance;
import de.telnetec.ports.ArrowType;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;
import java.io.Serializable;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

public class DefaultAppearance implements Serializable, Observer, Attachable {
	/**
	 * Field initializers run before this body, so all fifteen settings already exist when they are
	 * registered here. A setting left out would change its value without updating selected
	 * elements.
	 */
	public DefaultAppearance() {
		lineColor.addObserver(this);
		pointColor.addObserver(this);
		polyColor.addObserver(this);

		lociColor.addObserver(this);
		visibility.addObserver(this);
		clipping.addObserver(this);
		overlap.addObserver(this);
		labeled.addObserver(this);
		pinned.addObserver(this);
		pointSize.addObserver(this);
		lineSize.addObserver(this);

		arrowType.addObserver(this);
		arrowMode.addObserver(this);
		arrowFraction.addObserver(this);
		arrowSize.addObserver(this);

	}

	/**
	 * Refreshes, then redraws the view and always returns true. The argument is not read.
	 */
	public final boolean refreshView(Object arg) {
		cindy.view.refresh();
		cindy.view.redraw();
		return true;
	}

	public final void update(Observable observed, Object obj) {
		// Type codes are 1 point size, 2 line size, 3 point color, 4 line color, 5 polygon color,
		// 6 clipping, 7 labels, 8 visibility, 9 overlap, 10 pinning, 11 locus color, and 12 to 15
		// arrow mode, type, size and fraction. An observable that matches none of these leaves 0.
		// No case then applies, but selected elements are still recorded and their cacheStamp is
		// still reset.
		int type = 0;
		if (observed == pointSize)
			type = 1;
		else if (observed == lineSize)
			type = 2;
		else if (observed == pointColor)
			type = 3;
		else if (observed == lineColor)
			type = 4;
		else if (observed == polyColor)
			type = 5;
		else if (observed == lociColor)
			type = 11;
		else if (observed == clipping)
			type = 6;
		else if (observed == labeled)
			type = 7;
		else if (observed == visibility)
			type = 8;
		else if (observed == overlap)
			type = 9;
		else if (observed == pinned)
			type = 10;

		else if (observed == arrowSize)
			type = 14;
		else if (observed == arrowType)
			type = 13;
		else if (observed == arrowFraction)
			type = 15;
		else if (observed == arrowMode)
			type = 12;

		Vector active = cindy.construction.elements.toVector();
		Appearance a;
		PGElement e;
		ArrowType arrow;
		// A fresh compound change is made for each notification, and the field keeps the last one
		// after the method returns.
		changeEvent = new CompoundChange("ChangeAppearance");
		changeEvent.source = this;
		StateChange appearanceChange, arrowChange;

		// apply the changed setting to every selected element, recording the old state
		for (int i = 0; i < active.size(); i++) {
			e = (PGElement) active.elementAt(i);
			if (e.selected) {
				a = e.appearance;
				arrow = e.arrowType;
				// The old state is recorded before the switch changes a or arrow. Arrow state is
				// recorded and added only for ArrowElement instances.
				appearanceChange = new StateChange();
				appearanceChange.record(new Appearance(a), a);
				arrowChange = new StateChange();
				if (e instanceof ArrowElement)
					arrowChange.record(new ArrowType(arrow), arrow);

				switch (type) {
				case 1:
					a.pointSize = pointSize.value;
					break;
				case 2:
					a.lineSize = lineSize.value;
					break;
				case 3:
					if (e instanceof PGPoint)
						a.color = pointColor.value;
					break;
				// Line color goes to every selected element that is not a point, a polygon or
				// driven by a Locus algorithm. For example, with a point and a line selected, only
				// the line's color changes.
				case 4:
					if (!(e instanceof PGPoint) && !(e instanceof PolygonElement) && !(e.algorithm instanceof Locus))
						a.color = lineColor.value;
					break;
				case 11:
					if (e.algorithm instanceof Locus)
						a.color = lociColor.value;
					break;
				case 5:
					if (e instanceof PolygonElement)
						a.color = polyColor.value;
					break;
				// Clipping applies only to PGFlat elements, and other elements keep their value.
				case 6:
					if (e instanceof PGFlat)
						a.clipping = clipping.value;
					break;
				case 7:
					a.labeled = labeled.value;
					break;
				case 8:
					a.visibility = visibility.value;
					break;
				case 9:
					a.overlap = overlap.value;
					break;
				case 10:
					a.pinned = pinned.value;
					break;
				case 12:
					if (e instanceof ArrowElement)
						arrow.mode = arrowMode.value;
					break;
				case 13:
					if (e instanceof ArrowElement)
						arrow.type = arrowType.value;
					break;
				case 14:
					if (e instanceof ArrowElement)
						arrow.size = arrowSize.value;
					break;
				case 15:
					if (e instanceof ArrowElement)
						arrow.fraction = arrowFraction.value;
					break;

				}
				// This reset happens for every selected element that is not a PGLocus, even when
				// the switch left its appearance unchanged.
				if (!(e instanceof PGLocus))
					e.algorithm.cacheStamp = -1;
				changeEvent.add(appearanceChange);
				if (e instanceof ArrowElement)
					changeEvent.add(arrowChange);
			}
		}
		// If the current handler accepts the compound change through merge, it is not performed
		// again. Otherwise, including when no handler is current, cindy.perform applies it. The
		// view is redrawn in both cases.
		ChangeHandler editor = cindy.changeHandlers.getCurrent();
		if (editor == null || !editor.merge(changeEvent))
			cindy.perform(changeEvent);
		cindy.view.redraw();
	}

	public CompoundChange changeEvent;

	/**
	 * The order of tests matters: a PGLocus gets the locus appearance before the polygon and conic
	 * tests run. Anything unmatched falls back to the line appearance.
	 */
	public final Appearance getAppearanceFor(PGElement e) {
		if (e instanceof PGPoint)
			return pointAppearance();
		if (e instanceof PGLocus)
			return lociAppearance();
		if (e instanceof PolygonElement)
			return polygonAppearance();
		if (e instanceof PGConic)
			return conicAppearance();

		return lineAppearance();
	}

	public final Appearance pointAppearance() {
		return new Appearance(pointColor.value,
				pointSize.value,
				lineSize.value,
				clipping.value,
				overlap.value,
				visibility.value,
				labeled.value,
				pinned.value);
	}

	/**
	 * The polygon, locus and conic appearances pass 0 in the clipping position instead of the
	 * clipping setting. Only points and lines carry the setting.
	 */
	public final Appearance polygonAppearance() {
		return new Appearance(polyColor.value,
				pointSize.value,
				lineSize.value,

				0, overlap.value,
				visibility.value,
				labeled.value,
				pinned.value);
	}

	public final Appearance lociAppearance() {
		return new Appearance(lociColor.value,
				pointSize.value,
				lineSize.value,

				0, overlap.value,
				visibility.value,
				labeled.value,
				pinned.value);
	}

	public final Appearance conicAppearance() {
		return new Appearance(lineColor.value,
				pointSize.value,
				lineSize.value,
				0,
				overlap.value,
				visibility.value,
				labeled.value,
				pinned.value);
	}

	public final Appearance lineAppearance() {
		return new Appearance(lineColor.value,
				pointSize.value,
				lineSize.value,
				clipping.value,
				overlap.value,
				visibility.value,
				labeled.value,
				pinned.value);
	}

	/**
	 * The arguments are passed in the order mode, type, fraction, size, which differs from the
	 * field order below.
	 */
	public final ArrowType getArrowType() {
		return new ArrowType(arrowMode.value,
				arrowType.value,
				arrowFraction.value,
				arrowSize.value);
	}

	/**
	 * Color settings store integers, not Color objects. Their values come from settings keys, with
	 * 3, 2, 11 and 1 passed as defaults.
	 */
	public IntSetting lineColor = new IntSetting("lineColor",
			Settings.getInt("cinderella.defaults.linecolor", 3), true);
	public IntSetting pointColor = new IntSetting("pointColor",
			Settings.getInt("cinderella.defaults.pointcolor", 2), true);
	public IntSetting polyColor = new IntSetting("polyColor",
			Settings.getInt("cinderella.defaults.polycolor", 11), true);
	public IntSetting lociColor = new IntSetting("lociColor",
			Settings.getInt("cinderella.defaults.locicolor", 1), true);

	/**
	 * Visibility and the four arrow settings start from fixed values rather than from settings
	 * keys.
	 */
	public IntSetting visibility = new IntSetting("visibility", 9, true);
	public IntSetting clipping = new IntSetting("cliping",
			Settings.getInt("cinderella.defaults.clipping", 0), true);
	public IntSetting overlap = new IntSetting("overlap",
			Settings.getInt("cinderella.defaults.overlap", 0), true);
	public BooleanSetting labeled = new BooleanSetting("labeled",
			Settings.getBoolean("cinderella.defaults.labels", true), true);
	public BooleanSetting pinned = new BooleanSetting("pinned",
			Settings.getBoolean("cinderella.defaults.pinning", false), true);
	public IntSetting pointSize = new IntSetting("pointSize",
			Settings.getInt("cinderella.defaults.pointsize", 5), true);
	public IntSetting lineSize = new IntSetting("lineSize",
			Settings.getInt("cinderella.defaults.linesize", 1), true);

	public IntSetting arrowType = new IntSetting("arrowType", 3, true);
	public IntSetting arrowMode = new IntSetting("arrowMode", 0, true);
	public IntSetting arrowFraction = new IntSetting("arrowFraction", 100, true);
	public IntSetting arrowSize = new IntSetting("arrowSize", 8, true);

	/**
	 * Only the locus scheme starts from the pastel palette; the other three use the bright one.
	 */
	public ColorScheme lineColorScheme = new ColorScheme(
			ColorScheme.BRIGHT_SCHEME);
	public ColorScheme pointColorScheme = new ColorScheme(
			ColorScheme.BRIGHT_SCHEME);
	public ColorScheme locusColorScheme = new ColorScheme(
			ColorScheme.PASTEL_SCHEME);
	public ColorScheme polygonColorScheme = new ColorScheme(
			ColorScheme.BRIGHT_SCHEME);

	/**
	 * The colours of the modes' previews.
	 */
	public Colors colors = new Colors();

	/**
	 * Copies the source scheme's highlight to the other three. The identity checks skip the
	 * source, and each target's setter notifies that target's own observers.
	 */
	public final void propagateHighlight(ColorScheme from) {
		if (pointColorScheme != from)
			pointColorScheme.setHighlightColor(from.highlightColor.color);
		if (lineColorScheme != from)
			lineColorScheme.setHighlightColor(from.highlightColor.color);
		if (locusColorScheme != from)
			locusColorScheme.setHighlightColor(from.highlightColor.color);
		if (polygonColorScheme != from)
			polygonColorScheme.setHighlightColor(from.highlightColor.color);
	}

	public final void propagateBlack(ColorScheme from) {
		if (pointColorScheme != from)
			pointColorScheme.setBlackColor(from.blackColor.color);
		if (lineColorScheme != from)
			lineColorScheme.setBlackColor(from.blackColor.color);
		if (locusColorScheme != from)
			locusColorScheme.setBlackColor(from.blackColor.color);
		if (polygonColorScheme != from)
			polygonColorScheme.setBlackColor(from.blackColor.color);
	}

	/**
	 * Each target's setBackgroundColor also rebuilds that scheme's whole table against the new
	 * background.
	 */
	public final void propagateBackground(ColorScheme from) {
		if (pointColorScheme != from)
			pointColorScheme.setBackgroundColor(from.backgroundColor.color);
		if (lineColorScheme != from)
			lineColorScheme.setBackgroundColor(from.backgroundColor.color);
		if (locusColorScheme != from)
			locusColorScheme.setBackgroundColor(from.backgroundColor.color);
		if (polygonColorScheme != from)
			polygonColorScheme.setBackgroundColor(from.backgroundColor.color);
	}

	/**
	 * The fonts and their metrics are computed once in field initializers, in declaration order,
	 * since each metric depends on the font declared above it.
	 */
	public Font textFont = Settings.getFont("cinderella.text.font");

	public FontMetrics textMetrics = Toolkit.getDefaultToolkit().getFontMetrics(textFont);

	public int textAscent = textMetrics.getAscent();

	public int textDescent = textMetrics.getDescent();

	public Font labelFont = Settings.getFont("cinderella.label.font");

	public FontMetrics labelMetrics = Toolkit.getDefaultToolkit().getFontMetrics(labelFont);

	public int labelAscent = labelMetrics.getAscent();

	public int labelDescent = labelMetrics.getDescent();

	/**
	 * This field is transient, so a deserialized instance has no Cindy until attach is called
	 * again.
	 */
	public transient Cindy cindy;

	/**
	 * Registers Cindy as an observer of the four schemes, so any scheme setter notifies it. Cindy
	 * is not registered on the settings, which only this object observes.
	 */
	public final void attach(Cindy cindy) {
		this.cindy = cindy;
		pointColorScheme.addObserver(cindy);
		lineColorScheme.addObserver(cindy);
		locusColorScheme.addObserver(cindy);
		polygonColorScheme.addObserver(cindy);
	}
}
