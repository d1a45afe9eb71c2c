package bribeFen.impl;

import bribeFen.AreaRoiCcExcluding;
import bribeFen.BribeFenPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Area Roi Cc Excluding</b></em>'.
 */
public class AreaRoiCcExcludingImpl extends MinimalEObjectImpl.Container implements AreaRoiCcExcluding {
	@Override
	protected EClass eStaticClass() {
		// Likewise the package's class for excluded ROIs; reading Literals first initializes the
		// package.
		return BribeFenPackage.Literals.AREA_ROI_CC_EXCLUDING;
	}

} //AreaRoiCcExcludingImpl
