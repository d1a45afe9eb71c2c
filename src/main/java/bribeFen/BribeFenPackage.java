package bribeFen;

import bribeFen.impl.BribeFenPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> for the model, registered under its namespace URI.
 * @see bribeFen.BribeFenFactory
 */
public interface BribeFenPackage extends EPackage {
	String eNAME = "bribeFen";

	String eNS_URI = "http:///bribeFen.ecore";

	String eNS_PREFIX = "bribeFen";

	/**
	 * Reading this builds, freezes and registers the package; Literals below read it too, so
	 * either triggers that.
	 */
	BribeFenPackage eINSTANCE = BribeFenPackageImpl.init();

	/**
	 * Classifier ids, given to each class as it is created; the factory's switch dispatches on
	 * them.
	 */
	int AREA_ROI_CC = 0;

	int AREA_ROI_CC_EXCLUDING = 1;

	int ANALYSIS = 2;

	EClass getAreaRoiCc();

	EClass getAreaRoiCcExcluding();

	EClass getAnalysis();

	/**
	 * Defines literals for the meta objects of the model.
	 */
	interface Literals {
		EClass AREA_ROI_CC = eINSTANCE.getAreaRoiCc();

		EClass AREA_ROI_CC_EXCLUDING = eINSTANCE.getAreaRoiCcExcluding();

		EClass ANALYSIS = eINSTANCE.getAnalysis();
	}

} // BribeFenPackage
