/*
 * Builds the model's metadata. init constructs and registers the package, defines its three
 * classes and the features of AreaRoiCc, then freezes it. BribeFenPackage.eINSTANCE is set by
 * calling init, and the Literals constants read the classes back through the getters, so the
 * getters return null until createPackageContents has run.
 */
package bribeFen.impl;

import com.kapelan.labimage.core.model.datamodelBasics.Img;
import com.kapelan.labimage.core.model.datamodelProject.impl.AreaImpl;

import bribeFen.Analysis;
import bribeFen.AreaRoiCc;
import bribeFen.AreaRoiCcExcluding;
import bribeFen.BribeFenFactory;
import bribeFen.BribeFenPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class BribeFenPackageImpl extends EPackageImpl implements BribeFenPackage {
	private EClass areaRoiCcEClass;

	private EClass areaRoiCcExcludingEClass;

	private EClass analysisEClass;

	/**
	 * Registers the package under its namespace URI, with the model's factory as its own.
	 */
	private BribeFenPackageImpl() {
		// With a namespace URI, EPackageImpl adds the package to the global package registry, and
		// the factory passed in becomes its EFactoryInstance.
		super(eNS_URI, BribeFenFactory.eINSTANCE);
	}

	public static BribeFenPackage init() {
		BribeFenPackageImpl thePackage = new BribeFenPackageImpl();
		thePackage.createPackageContents();
		thePackage.freeze();
		return thePackage;
	}

	/**
	 * AreaRoiCc has the host's Area, with its six features, as super type, so its own features
	 * take ids 6 to 11 in the order they are added here.
	 */
	private void createPackageContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// Classes are created in the order 0, 1, 2, matching the classifier constants that the
		// factory switches on.
		areaRoiCcEClass = initEClass(createEClass(AREA_ROI_CC), AreaRoiCc.class, "AreaRoiCc", !IS_ABSTRACT, !IS_INTERFACE);
		areaRoiCcExcludingEClass = initEClass(createEClass(AREA_ROI_CC_EXCLUDING), AreaRoiCcExcluding.class, "AreaRoiCcExcluding", !IS_ABSTRACT, !IS_INTERFACE);
		analysisEClass = initEClass(createEClass(ANALYSIS), Analysis.class, "Analysis", !IS_ABSTRACT, !IS_INTERFACE);
		// With Area as super type, an AreaRoiCc also carries Area's String attributes, such as
		// name, which can be reached reflectively by name.
		areaRoiCcEClass.getESuperTypes().add(AreaImpl.AREA);
		// An upper bound of -1 makes a feature many-valued, so its getter returns an EList; 1
		// makes it single-valued.
		addFeature(createContainment(), "excludingRoisCC", areaRoiCcExcludingEClass, -1);
		addFeature(ecoreFactory.createEAttribute(), "roiAreaCCSize", ecorePackage.getEInt(), 1);
		// As a containment, an Img set here is taken out of any previous container.
		addFeature(createContainment(), "roiImageCC", Img.IMG, 1);
		// A plain reference, not a containment: the Analysis can be stored in another resource and
		// then loads as a proxy.
		addFeature(ecoreFactory.createEReference(), "analysis", analysisEClass, 1);
		addFeature(ecoreFactory.createEAttribute(), "id", ecorePackage.getEString(), 1);
		// Attributes are unique by default, so adding a String already in this list is refused.
		addFeature(ecoreFactory.createEAttribute(), "manuallyFigureEntryIds", ecorePackage.getEString(), -1);
	}

	private EReference createContainment() {
		EReference reference = ecoreFactory.createEReference();
		reference.setContainment(true);
		return reference;
	}

	/**
	 * Every feature goes to areaRoiCcEClass, so the order of the calls fixes the feature order.
	 */
	private void addFeature(EStructuralFeature feature, String name, EClassifier type, int upperBound) {
		feature.setName(name);
		feature.setEType(type);
		feature.setUpperBound(upperBound);
		areaRoiCcEClass.getEStructuralFeatures().add(feature);
	}

	public EClass getAreaRoiCc() {
		return areaRoiCcEClass;
	}

	public EClass getAreaRoiCcExcluding() {
		return areaRoiCcExcludingEClass;
	}

	public EClass getAnalysis() {
		return analysisEClass;
	}

} //BribeFenPackageImpl
