package bribeFen;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Analysis</b></em>': the analysis an area is linked to.
 * @see bribeFen.BribeFenPackage#getAnalysis()
 * @model
 */
public interface Analysis extends EObject {
} // Analysis
