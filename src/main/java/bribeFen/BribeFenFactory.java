package bribeFen;

import bribeFen.impl.BribeFenFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model: it creates each non-abstract class of the model.
 * @see bribeFen.BribeFenPackage
 */
public interface BribeFenFactory extends EFactory {
	/**
	 * The package is built with this instance as its factory, so both name the same object.
	 */
	BribeFenFactory eINSTANCE = new BribeFenFactoryImpl();

	AreaRoiCc createAreaRoiCc();

	AreaRoiCcExcluding createAreaRoiCcExcluding();

	Analysis createAnalysis();

} // BribeFenFactory
