package bribeFen;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Area Roi Cc Excluding</b></em>': a ROI excluded from its area.
 * @see bribeFen.BribeFenPackage#getAreaRoiCcExcluding()
 * @model
 */
public interface AreaRoiCcExcluding extends EObject {
} // AreaRoiCcExcluding
