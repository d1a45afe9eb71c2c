package bribeFen;

import com.kapelan.labimage.core.model.datamodelBasics.Img;

import ij.ImagePlus;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Area Roi Cc</b></em>': an area of an image holding
 * its region-of-interest image, the ROIs it excludes and a link to its analysis.
 * @see bribeFen.BribeFenPackage#getAreaRoiCc()
 * @model
 */
public interface AreaRoiCc extends EObject {
	/**
	 * A containment list: adding an excluded ROI here removes it from the area that held it.
	 */
	EList<AreaRoiCcExcluding> getExcludingRoisCC();

	int getRoiAreaCCSize();

	void setRoiAreaCCSize(int value);

	Img getRoiImageCC();

	void setRoiImageCC(Img value);

	Analysis getAnalysis();

	void setAnalysis(Analysis value);

	String getId();

	void setId(String value);

	/**
	 * Adding an id already present returns false and changes nothing.
	 */
	EList<String> getManuallyFigureEntryIds();

	/**
	 * Returns the ROI image as an ImagePlus, converted once and cached; null while no image is set.
	 */
	ImagePlus getAreaRoiImagePlus();

} // AreaRoiCc
