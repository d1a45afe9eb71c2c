package bribeFen.impl;

import com.kapelan.labimage.core.helper.external.LIImageBlobConverter;
import com.kapelan.labimage.core.model.datamodelBasics.Img;
import com.kapelan.labimage.core.model.datamodelProject.impl.AreaImpl;

import bribeFen.Analysis;
import bribeFen.AreaRoiCc;
import bribeFen.AreaRoiCcExcluding;
import bribeFen.BribeFenPackage;

import ij.ImagePlus;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Area Roi Cc</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link bribeFen.impl.AreaRoiCcImpl#getExcludingRoisCC <em>Excluding Rois C C</em>}</li>
 *   <li>{@link bribeFen.impl.AreaRoiCcImpl#getRoiAreaCCSize <em>Roi Area CC Size</em>}</li>
 *   <li>{@link bribeFen.impl.AreaRoiCcImpl#getRoiImageCC <em>Roi Image CC</em>}</li>
 *   <li>{@link bribeFen.impl.AreaRoiCcImpl#getAnalysis <em>Analysis</em>}</li>
 *   <li>{@link bribeFen.impl.AreaRoiCcImpl#getId <em>Id</em>}</li>
 *   <li>{@link bribeFen.impl.AreaRoiCcImpl#getManuallyFigureEntryIds <em>Manually Figure Entry Ids</em>}</li>
 * </ul>
 * </p>
 */
public class AreaRoiCcImpl extends AreaImpl implements AreaRoiCc {
	/**
	 * The cached value of the '{@link #getExcludingRoisCC() <em>Excluding Rois C C</em>}' containment reference list.
	 * @see #getExcludingRoisCC()
	 */
	protected EList<AreaRoiCcExcluding> excludingRoisCC;

	/**
	 * The default value of the '{@link #getRoiAreaCCSize() <em>Roi Area CC Size</em>}' attribute.
	 * @see #getRoiAreaCCSize()
	 */
	protected static final int ROI_AREA_CC_SIZE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getRoiAreaCCSize() <em>Roi Area CC Size</em>}' attribute.
	 * @see #getRoiAreaCCSize()
	 */
	protected int roiAreaCCSize = ROI_AREA_CC_SIZE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getRoiImageCC() <em>Roi Image CC</em>}' containment reference.
	 * @see #getRoiImageCC()
	 */
	protected Img roiImageCC;

	/**
	 * The cached value of the '{@link #getAnalysis() <em>Analysis</em>}' reference.
	 * @see #getAnalysis()
	 */
	protected Analysis analysis;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getManuallyFigureEntryIds() <em>Manually Figure Entry Ids</em>}' attribute list.
	 * @see #getManuallyFigureEntryIds()
	 */
	protected EList<String> manuallyFigureEntryIds;

	private ImagePlus roiImagePlus;

	protected AreaRoiCcImpl() {
		super();
		// Registered in the constructor so the ImagePlus cache tracks every later change to the
		// ROI image, including those made while the model is loaded.
		addEContentAdapter();
	}

	@Override
	protected EClass eStaticClass() {
		return BribeFenPackage.Literals.AREA_ROI_CC;
	}

	public EList<AreaRoiCcExcluding> getExcludingRoisCC() {
		if (excludingRoisCC == null) {
			// Feature ids 6 to 11 continue the numbering after the features inherited from
			// AreaImpl. The same ids must be used in every switch below and in the notifications.
			excludingRoisCC = new EObjectContainmentEList<AreaRoiCcExcluding>(AreaRoiCcExcluding.class, this, 6);
		}
		return excludingRoisCC;
	}

	public int getRoiAreaCCSize() {
		return roiAreaCCSize;
	}

	public void setRoiAreaCCSize(int newRoiAreaCCSize) {
		int oldRoiAreaCCSize = roiAreaCCSize;
		roiAreaCCSize = newRoiAreaCCSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldRoiAreaCCSize, roiAreaCCSize));
	}

	public Img getRoiImageCC() {
		return roiImageCC;
	}

	/**
	 * Stores the image without touching the containment link of either image. Callers must handle
	 * eInverseAdd/eInverseRemove themselves or pass through setRoiImageCC.
	 */
	public NotificationChain basicSetRoiImageCC(Img newRoiImageCC, NotificationChain msgs) {
		Img oldRoiImageCC = roiImageCC;
		roiImageCC = newRoiImageCC;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldRoiImageCC, newRoiImageCC);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setRoiImageCC(Img newRoiImageCC) {
		// Detach the old image, attach the new one, then store it, collecting all notifications
		// into one chain. Dispatching once at the end means listeners see a consistent state.
		if (newRoiImageCC != roiImageCC) {
			NotificationChain msgs = null;
			if (roiImageCC != null)
				msgs = ((InternalEObject)roiImageCC).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newRoiImageCC != null)
				msgs = ((InternalEObject)newRoiImageCC).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetRoiImageCC(newRoiImageCC, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newRoiImageCC, newRoiImageCC));
	}

	public Analysis getAnalysis() {
		// Proxies are resolved on first access. A RESOLVE notification is sent only if resolution
		// yields a different object.
		if (analysis != null && analysis.eIsProxy()) {
			InternalEObject oldAnalysis = (InternalEObject)analysis;
			analysis = (Analysis)eResolveProxy(oldAnalysis);
			if (analysis != oldAnalysis) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 9, oldAnalysis, analysis));
			}
		}
		return analysis;
	}

	/**
	 * Returns the stored reference without resolving, so it may be a proxy. eGet uses it when
	 * resolve is false.
	 */
	public Analysis basicGetAnalysis() {
		return analysis;
	}

	public void setAnalysis(Analysis newAnalysis) {
		Analysis oldAnalysis = analysis;
		analysis = newAnalysis;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldAnalysis, analysis));
	}

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldId, id));
	}

	public EList<String> getManuallyFigureEntryIds() {
		if (manuallyFigureEntryIds == null) {
			// Unique list: adding an id already present is rejected, so each entry id appears at
			// most once.
			manuallyFigureEntryIds = new EDataTypeUniqueEList<String>(String.class, this, 11);
		}
		return manuallyFigureEntryIds;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 6:
				return ((InternalEList<?>)getExcludingRoisCC()).basicRemove(otherEnd, msgs);
			case 8:
				return basicSetRoiImageCC(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 6:
				return getExcludingRoisCC();
			case 7:
				return getRoiAreaCCSize();
			case 8:
				return getRoiImageCC();
			case 9:
				if (resolve) return getAnalysis();
				return basicGetAnalysis();
			case 10:
				return getId();
			case 11:
				return getManuallyFigureEntryIds();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 6:
				// Setting a list feature replaces its whole content. Clearing first and then
				// adding means the new collection must not be this same list.
				getExcludingRoisCC().clear();
				getExcludingRoisCC().addAll((Collection<? extends AreaRoiCcExcluding>)newValue);
				return;
			case 7:
				setRoiAreaCCSize((Integer)newValue);
				return;
			case 8:
				setRoiImageCC((Img)newValue);
				return;
			case 9:
				setAnalysis((Analysis)newValue);
				return;
			case 10:
				setId((String)newValue);
				return;
			case 11:
				getManuallyFigureEntryIds().clear();
				getManuallyFigureEntryIds().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 6:
				getExcludingRoisCC().clear();
				return;
			case 7:
				setRoiAreaCCSize(ROI_AREA_CC_SIZE_EDEFAULT);
				return;
			case 8:
				setRoiImageCC((Img)null);
				return;
			case 9:
				setAnalysis((Analysis)null);
				return;
			case 10:
				setId(ID_EDEFAULT);
				return;
			case 11:
				getManuallyFigureEntryIds().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 6:
				// An empty list counts as unset, the same as a list never created.
				return excludingRoisCC != null && !excludingRoisCC.isEmpty();
			case 7:
				return roiAreaCCSize != ROI_AREA_CC_SIZE_EDEFAULT;
			case 8:
				return roiImageCC != null;
			case 9:
				return analysis != null;
			case 10:
				// With a null default, any non-null id, even an empty string, counts as set.
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 11:
				return manuallyFigureEntryIds != null && !manuallyFigureEntryIds.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy has no loaded attribute values, so only the inherited form is printed.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (roiAreaCCSize: ");
		result.append(roiAreaCCSize);
		result.append(", id: ");
		result.append(id);
		result.append(", manuallyFigureEntryIds: ");
		result.append(manuallyFigureEntryIds);
		result.append(')');
		return result.toString();
	}

	@Override
	public ImagePlus getAreaRoiImagePlus() {
		// Lazy conversion, done once; afterwards the adapter keeps the cached ImagePlus current.
		// Returns null while no ROI image is set.
		if (roiImagePlus == null && getRoiImageCC() != null) {
			roiImagePlus = LIImageBlobConverter.convertToImagePlus(getRoiImageCC().getBytes());
		}
		return roiImagePlus;
	}

	/**
	 * Keeps the cached ImagePlus in step with the ROI image: rebuilt when a new image
	 * with data is set, cleared when the image is removed or replaced by one without data.
	 */
	private void addEContentAdapter() {
		this.eAdapters().add(new EContentAdapter (){

			@Override
			public void notifyChanged(Notification notification) {
				// Fires for any Img-valued notification from this object. That includes the touch
				// notification setRoiImageCC sends when the same image is set again, so setting
				// the same image rebuilds the cache from its current bytes. The check only filters
				// on the new value's bytes; the rebuild itself reads getRoiImageCC().
				if (notification.getNotifier() instanceof AreaRoiCc && notification.getNewValue() instanceof Img && ((Img) notification.getNewValue()).getBytes() != null) {
					roiImagePlus = LIImageBlobConverter.convertToImagePlus(getRoiImageCC().getBytes());
				} else if (notification.getNotifier() instanceof AreaRoiCc && notification.getOldValue() instanceof Img) {
					roiImagePlus = null;
				}
			}		
		});
	}

} //AreaRoiCcImpl
