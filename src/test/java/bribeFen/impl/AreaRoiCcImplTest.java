/*
 * Tests the model through its factory: package registration, the cached ImagePlus view of the ROI
 * image, containment moves, per-feature notifications, proxy resolution across resources, and
 * reflective set, save, load and copy. image builds an Img from ImageJ-serialized TIFF bytes, so
 * tests can tell images apart by decoded width. saveAndLoad writes each object to its own XMI file
 * in a temporary folder and reads the first back through a fresh resource set.
 */
package bribeFen.impl;

import static org.junit.Assert.*;

import bribeFen.*;
import com.kapelan.labimage.core.model.datamodelBasics.Img;
import ij.ImagePlus;
import ij.io.FileSaver;
import ij.process.ByteProcessor;
import java.util.*;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.*;
import org.eclipse.emf.ecore.resource.*;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class AreaRoiCcImplTest {
	/**
	 * JUnit creates the folder before each test and deletes it afterwards, so saved files do not
	 * carry over between tests.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final BribeFenFactory factory = BribeFenFactory.eINSTANCE;

	/** An Img holding the bytes of an 8-bit TIFF file of the given width. */
	private static Img image(int width) {
		Img img = new Img();
		// FileSaver.serialize returns the TIFF file bytes; the height is fixed at 2, so only the
		// width varies.
		img.setBytes(new FileSaver(new ImagePlus("", new ByteProcessor(width, 2))).serialize());
		return img;
	}

	private static EStructuralFeature feature(String name) {
		// The lookup covers all features of the class, including those inherited from Area, such
		// as name.
		return BribeFenPackage.Literals.AREA_ROI_CC.getEStructuralFeature(name);
	}

	/** Saves each object into a file of its own, in one resource set, and loads the first back. */
	private AreaRoiCc saveAndLoad(EObject... objects) throws Exception {
		// The XMI factory is registered globally for the .xmi extension; without a factory,
		// createResource finds nothing to build these resources with.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("xmi", new XMIResourceFactoryImpl());
		ResourceSet resourceSet = new ResourceSetImpl();
		for (int i = 0; i < objects.length; i++)
			resourceSet.createResource(URI.createFileURI(folder.getRoot() + "/" + i + ".xmi")).getContents().add(objects[i]);
		for (Resource resource : resourceSet.getResources())
			resource.save(null);
		URI uri = resourceSet.getResources().get(0).getURI();
		// A new resource set shares nothing with the saved objects; objects in the other files are
		// only loaded when a reference to them is resolved.
		return (AreaRoiCc)new ResourceSetImpl().getResource(uri, true).getContents().get(0);
	}

	@Test
	public void packageIsRegisteredAndItsFactoryCreatesEachClass() {
		assertSame(BribeFenPackage.eINSTANCE, EPackage.Registry.INSTANCE.getEPackage(BribeFenPackage.eNS_URI));
		assertSame(factory, BribeFenPackage.eINSTANCE.getEFactoryInstance());
		// The three classifiers are AreaRoiCc, AreaRoiCcExcluding and Analysis, and the factory's
		// create must return an instance of each.
		assertEquals(3, BribeFenPackage.eINSTANCE.getEClassifiers().size());
		for (EClassifier eClass : BribeFenPackage.eINSTANCE.getEClassifiers())
			assertTrue(eClass.isInstance(factory.create((EClass)eClass)));
	}

	@Test
	public void roiImagePlusIsCachedRebuiltAndCleared() {
		AreaRoiCc area = factory.createAreaRoiCc();
		assertNull(area.getAreaRoiImagePlus());
		Img img = image(3);
		area.setRoiImageCC(img);
		ImagePlus imagePlus = area.getAreaRoiImagePlus();
		assertEquals(8, imagePlus.getBitDepth());
		// A second call returns the same object, showing that the conversion is cached.
		assertSame(imagePlus, area.getAreaRoiImagePlus());
		// a new image, then the same image with other bytes
		area.setRoiImageCC(image(5));
		assertEquals(5, area.getAreaRoiImagePlus().getWidth());
		img.setBytes(image(7).getBytes());
		// The same Img is set again after its bytes changed, and the view must reflect the new
		// width 7 rather than the old 3.
		area.setRoiImageCC(img);
		assertEquals(7, area.getAreaRoiImagePlus().getWidth());
		// moved into another area, then removed there
		AreaRoiCc other = factory.createAreaRoiCc();
		// Since roiImageCC is a containment, setting the Img on other removes it from area, and
		// area's view must go with it.
		other.setRoiImageCC(img);
		assertNull(area.getRoiImageCC());
		assertNull(area.getAreaRoiImagePlus());
		assertEquals(7, other.getAreaRoiImagePlus().getWidth());
		other.setRoiImageCC(null);
		assertNull(other.getAreaRoiImagePlus());
		// replaced by an image whose bytes are not set yet
		area.setRoiImageCC(image(9));
		// An Img whose bytes are still null converts to null, replacing the earlier view.
		area.setRoiImageCC(new Img());
		assertNull(area.getAreaRoiImagePlus());
	}

	@Test
	public void excludingRoisAreContainedAndMoveBetweenAreas() {
		AreaRoiCc first = factory.createAreaRoiCc(), second = factory.createAreaRoiCc();
		AreaRoiCcExcluding roi = factory.createAreaRoiCcExcluding();
		first.getExcludingRoisCC().add(roi);
		assertSame(first, roi.eContainer());
		// Adding to a second containment list moves the object: its container changes and the
		// first list loses it.
		second.getExcludingRoisCC().add(roi);
		assertSame(second, roi.eContainer());
		assertTrue(first.getExcludingRoisCC().isEmpty());
	}

	@Test
	public void eachChangeNotifiesItsOwnFeatureAndToStringShowsTheData() {
		AreaRoiCc area = factory.createAreaRoiCc();
		List<Object> notified = new ArrayList<Object>();
		area.eAdapters().add(new AdapterImpl() {
			@Override
			public void notifyChanged(Notification notification) {
				// Records each feature name in notification order.
				notified.add(((EStructuralFeature)notification.getFeature()).getName());
			}
		});
		area.getExcludingRoisCC().add(factory.createAreaRoiCcExcluding());
		area.setRoiAreaCCSize(42);
		area.setRoiImageCC(image(1));
		area.setAnalysis(factory.createAnalysis());
		area.setId("a1");
		assertTrue(area.getManuallyFigureEntryIds().add("f1"));
		// The list is unique, so the duplicate is refused and sends no notification; this leaves
		// six names for seven calls.
		assertFalse(area.getManuallyFigureEntryIds().add("f1"));
		assertEquals(Arrays.asList("excludingRoisCC", "roiAreaCCSize", "roiImageCC", "analysis", "id", "manuallyFigureEntryIds"), notified);
		// Only the attribute values appear in the bracketed part; the contained and referenced
		// objects do not.
		assertTrue(area.toString().endsWith(" (roiAreaCCSize: 42, id: a1, manuallyFigureEntryIds: [f1])"));
	}

	@Test
	public void analysisProxyFromAnotherResourceIsResolvedOnFirstAccess() throws Exception {
		AreaRoiCc area = factory.createAreaRoiCc();
		area.setAnalysis(factory.createAnalysis());
		AreaRoiCc loaded = saveAndLoad(area, area.getAnalysis());
		// eGet with resolve false returns the stored value as it is, which after loading is a
		// proxy into the second file.
		assertTrue(((EObject)loaded.eGet(feature("analysis"), false)).eIsProxy());
		Analysis analysis = loaded.getAnalysis();
		assertFalse(analysis.eIsProxy());
		// The getter resolves the proxy and stores the result, so a later unresolved read gives
		// the same object.
		assertSame(analysis, loaded.eGet(feature("analysis"), false));
	}

	@Test
	public void reflectiveAccessSavesLoadsAndCopiesTheModel() throws Exception {
		AreaRoiCc area = factory.createAreaRoiCc();
		area.eSet(feature("name"), "host");
		area.eSet(feature("excludingRoisCC"), Arrays.asList(factory.createAreaRoiCcExcluding()));
		area.eSet(feature("roiAreaCCSize"), 42);
		area.eSet(feature("roiImageCC"), image(3));
		area.eSet(feature("id"), "a1");
		area.eSet(feature("manuallyFigureEntryIds"), Arrays.asList("f1", "f2"));
		AreaRoiCc loaded = saveAndLoad(area);
		// The same checks run on the loaded object and on a deep copy, whose objects come from the
		// package factories.
		for (AreaRoiCc other : Arrays.asList(loaded, EcoreUtil.copy(loaded))) {
			for (String name : Arrays.asList("name", "roiAreaCCSize", "id", "manuallyFigureEntryIds"))
				assertEquals(area.eGet(feature(name)), other.eGet(feature(name)));
			assertEquals(1, other.getExcludingRoisCC().size());
			// analysis was never set, so it stays unset after both the load and the copy.
			assertFalse(other.eIsSet(feature("analysis")));
			// The image bytes survive the XMI round trip and decode to the original width 3.
			assertEquals(3, other.getAreaRoiImagePlus().getWidth());
		}
		// Unsetting the containment must also drop the cached image view.
		loaded.eUnset(feature("roiImageCC"));
		assertFalse(loaded.eIsSet(feature("roiImageCC")));
		assertNull(loaded.getAreaRoiImagePlus());
	}
}
