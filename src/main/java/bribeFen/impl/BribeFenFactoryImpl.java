/*
 * Creates the model's objects. The reflective create maps a class's classifier id to the matching
 * typed create method, and each typed method returns a new implementation object. The package is
 * built with this factory as its own, so loading a resource and copying with EcoreUtil create
 * objects through create.
 */
package bribeFen.impl;

import bribeFen.Analysis;
import bribeFen.AreaRoiCc;
import bribeFen.AreaRoiCcExcluding;
import bribeFen.BribeFenFactory;
import bribeFen.BribeFenPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * An implementation of the model <b>Factory</b>; the package's own factory, so loading and
 * copying a model create these classes.
 */
public class BribeFenFactoryImpl extends EFactoryImpl implements BribeFenFactory {
	@Override
	public EObject create(EClass eClass) {
		// The ids are the package constants 0, 1 and 2, which match the order in which the package
		// creates its classes.
		switch (eClass.getClassifierID()) {
			case BribeFenPackage.AREA_ROI_CC: return createAreaRoiCc();
			case BribeFenPackage.AREA_ROI_CC_EXCLUDING: return createAreaRoiCcExcluding();
			case BribeFenPackage.ANALYSIS: return createAnalysis();
			default:
				// Any other id ends here, so an unknown class fails loudly rather than yielding
				// null.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public AreaRoiCc createAreaRoiCc() {
		return new AreaRoiCcImpl();
	}

	public AreaRoiCcExcluding createAreaRoiCcExcluding() {
		return new AreaRoiCcExcludingImpl();
	}

	public Analysis createAnalysis() {
		return new AnalysisImpl();
	}

} //BribeFenFactoryImpl
