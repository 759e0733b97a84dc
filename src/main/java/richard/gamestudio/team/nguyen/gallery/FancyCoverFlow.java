/*
 * Horizontal gallery that tilts, fades, desaturates and shrinks each child according to how far
 * its center sits from the gallery's center. getChildStaticTransformation turns that distance into
 * a signed amount in [-1, 1] per child and derives alpha, saturation, a Y rotation and a pivoted
 * scale from it. Settings come from XML attributes or from setters. The reflection setters also
 * refresh the adapter, and setAdapter accepts only a FancyCoverFlowAdapter, which is what lets
 * those setters cast it. Children must be FancyCoverFlowItemWrapper instances.
 */
package richard.gamestudio.team.nguyen.gallery;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;
import android.widget.SpinnerAdapter;

import ong.noi.thang.game.StyleableIds;

public class FancyCoverFlow extends Gallery {

	/**
	 * Integer.MAX_VALUE marks automatic: the transform then uses half of the gallery width plus
	 * the child width.
	 */
	private int actionDistance = Integer.MAX_VALUE;
	/**
	 * Fraction of the child height used as the scale pivot: 0 is the top edge, 1 the bottom edge.
	 */
	private float scaleDownGravity = 0.5f;
	private int maxRotation = 75;
	/**
	 * No initializer here; only readAttributes and the setters assign these three, so the
	 * one-argument constructor leaves them at 0.
	 */
	private float unselectedAlpha;
	private float unselectedSaturation;
	private float unselectedScale;
	private Camera camera;
	/**
	 * The reflection fields are not read by the transform; their setters notify the adapter
	 * instead.
	 */
	private float reflectionRatio = 0.4f;
	private int reflectionGap = 20;
	private boolean reflectionEnabled = false;

	public FancyCoverFlow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
		readAttributes(attrs);
	}
	public FancyCoverFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		readAttributes(attrs);
	}
	public FancyCoverFlow(Context context) {
		super(context);
		init();
	}

	/**
	 * Attribute defaults differ from the field initializers: without the attribute,
	 * scaleDownGravity becomes 1.0 and maxRotation 45. The TypedArray is recycled once every value
	 * is read.
	 */
	private void readAttributes(AttributeSet attrs) {
		TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableIds.FancyCoverFlow);

		actionDistance = typedArray.getInteger(StyleableIds.FancyCoverFlow_actionDistance, Integer.MAX_VALUE);
		scaleDownGravity = typedArray.getFloat(StyleableIds.FancyCoverFlow_scaleDownGravity, 1.0f);
		maxRotation = typedArray.getInteger(StyleableIds.FancyCoverFlow_maxRotation, 45);
		unselectedAlpha = typedArray.getFloat(StyleableIds.FancyCoverFlow_unselectedAlpha, 0.3f);
		unselectedSaturation = typedArray.getFloat(StyleableIds.FancyCoverFlow_unselectedSaturation, 0.0f);
		unselectedScale = typedArray.getFloat(StyleableIds.FancyCoverFlow_unselectedScale, 0.75f);
		typedArray.recycle();
	}

	private void init() {
		camera = new Camera();
		setSpacing(0);
	}
	public boolean isReflectionEnabled() {
		return reflectionEnabled;
	}
	public int getActionDistance() {
		return actionDistance;
	}

	/*
	 * Transform the child based on its position in the gallery.
	 */
	@Override protected boolean getChildStaticTransformation(View child, Transformation transformation) {
		// Any child that is not a FancyCoverFlowItemWrapper throws ClassCastException here.
		FancyCoverFlowItemWrapper item = ((FancyCoverFlowItemWrapper) child);

		if(Build.VERSION.SDK_INT >= 16) {
			item.invalidate();
		}

		final int coverFlowWidth = getWidth();
		final int coverFlowCenter = coverFlowWidth / 2;
		final int childWidth = item.getWidth();
		final int childHeight = item.getHeight();
		final int childLeft = item.getLeft();
		final int childCenter = childLeft + childWidth / 2 ;
		// Example: a 1000 px gallery with a 200 px child gives (1000 + 200) / 2 = 600 when
		// automatic, so a child centered at 800 gets an amount of (800 - 500) / 600 = 0.5.
		final int actionDistance = (this.actionDistance == Integer.MAX_VALUE) ? (int) ((coverFlowWidth + childWidth) / 2.0f) : this.actionDistance;

		/*
		 * Amount of the effects in [-1, 1]; a smaller actionDistance gives a bigger effect.
		 */
		final float effectsAmount =  Math.min(1.0f, Math.max(-1f, 1.0f / actionDistance * (float) (childCenter - coverFlowCenter)));

		// Clearing first drops alpha or matrix values left from the previous pass, because each
		// branch below is skipped when its setting is 1 or 0.
		transformation.clear();
		transformation.setTransformationType(Transformation.TYPE_BOTH);

		if(unselectedAlpha != 1) {
			final float deltaAlpha = unselectedAlpha - 1;
			// With unselectedAlpha 0.3 and an amount of 0.5, alpha is 1 + 0.5 * -0.7 = 0.65; the
			// centered child stays at 1.
			transformation.setAlpha(1 + Math.abs(effectsAmount) * deltaAlpha);
		}

		if(unselectedSaturation != 1) {
			final float sat = 1 + Math.abs(effectsAmount) * (unselectedSaturation - 1);
			// Saturation is pushed into the wrapper rather than the transformation, interpolated
			// the same way as alpha.
			item.setSaturation(sat);
		}

		final Matrix imageMatrix = transformation.getMatrix();

		if(maxRotation != 0) {
			// The sign tilts the two sides in opposite directions; with maxRotation 45 and an
			// amount of 0.5 the angle is -22.5, truncated to -22 degrees.
			final int rotationAngle = (int) (-effectsAmount * maxRotation);
			// save and restore keep rotations from piling up in the one camera shared by all
			// children.
			camera.save();
			camera.rotateY(rotationAngle);
			camera.getMatrix(imageMatrix);
			camera.restore();
		}

		// When this branch is skipped the rotation is not re-pivoted and stays about the child's
		// origin.
		if(unselectedScale != 1) {
			// Example: unselectedScale 0.75 at an amount of 0.5 gives -0.25 * 0.5 + 1 = 0.875.
			final float zoomAmount = (unselectedScale - 1) * Math.abs(effectsAmount) + 1; 
			final float px = childWidth / 2.0f;
			final float py = (float) childHeight * scaleDownGravity;
			// The pre-translate and post-translate wrap both the rotation and the scale, so both
			// pivot at (px, py).
			imageMatrix.preTranslate(-px, -py);
			imageMatrix.postScale(zoomAmount, zoomAmount);
			imageMatrix.postTranslate(px, py);
		}

		// Returning true makes Gallery apply this transformation to the child.
		return true;
	}

	public int getMaxRotation() {
		return maxRotation;
	}
	public int getReflectionGap() {
		return reflectionGap;
	}
	public float getReflectionRatio() {
		return reflectionRatio;
	}
	public float getScaleDownGravity() {
		return scaleDownGravity;
	}
	public float getUnselectedAlpha() {
		return unselectedAlpha;
	}
	public float getUnselectedSaturation() {
		return unselectedSaturation;
	}
	public float getUnselectedScale() {
		return unselectedScale;
	}
	public void setActionDistance(int actionDistance) {
		this.actionDistance = actionDistance;
	}

	@Override public void setAdapter(SpinnerAdapter adapter) {
		// A null adapter also fails this check and throws.
		if(!(adapter instanceof FancyCoverFlowAdapter)) {
			throw new ClassCastException(FancyCoverFlow.class.getSimpleName() + " only works in conjunction with a " + FancyCoverFlowAdapter.class.getSimpleName());
		}

		super.setAdapter(adapter);
	}
	public void setMaxRotation(int maxRotation) {
		this.maxRotation = maxRotation;
	}
	public void setReflectionEnabled(boolean reflectionEnabled) {
		this.reflectionEnabled = reflectionEnabled;
		if(getAdapter() != null) {
			((FancyCoverFlowAdapter) getAdapter()).notifyDataSetChanged();
		}
	}
	public void setReflectionGap(int reflectionGap) {
		this.reflectionGap = reflectionGap;
		if(getAdapter() != null) {
			((FancyCoverFlowAdapter) getAdapter()).notifyDataSetChanged();
		}
	}
	public void setReflectionRatio(float reflectionRatio) {
		// Bounds are (0, 0.5]: 0.5 passes, while 0 and 0.6 throw before any field changes.
		if(reflectionRatio <= 0 || reflectionRatio > .5f) {
			throw new IllegalArgumentException("reflectionRatio may only be in the interval (0, 0.5]");
		}
		this.reflectionRatio = reflectionRatio;
		if(getAdapter() != null) {
			((FancyCoverFlowAdapter) getAdapter()).notifyDataSetChanged();
		}
	}
	public void setScaleDownGravity(float scaleDownGravity) {
		this.scaleDownGravity = scaleDownGravity;
	}
	@Override
	public void setUnselectedAlpha(float unselectedAlpha) {
		// Gallery's own unselected alpha is set as well as the value the transform reads.
		super.setUnselectedAlpha(unselectedAlpha);
		this.unselectedAlpha = unselectedAlpha;
	}
	public void setUnselectedSaturation(float unselectedSaturation) {
		this.unselectedSaturation = unselectedSaturation;
	}

	public void setUnselectedScale(float unselectedScale) {
		this.unselectedScale = unselectedScale;
	}
}
