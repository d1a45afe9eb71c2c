/*
 * Implements Analysis as a plain EMF object with no features of its own; its model class is taken
 * from the package literals.
 */
package bribeFen.impl;

import bribeFen.Analysis;
import bribeFen.BribeFenPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Analysis</b></em>'.
 */
public class AnalysisImpl extends MinimalEObjectImpl.Container implements Analysis {
	@Override
	protected EClass eStaticClass() {
		return BribeFenPackage.Literals.ANALYSIS;
	}

} //AnalysisImpl
