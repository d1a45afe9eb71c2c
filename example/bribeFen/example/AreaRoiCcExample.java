package bribeFen.example;

import bribeFen.AreaRoiCc;
import bribeFen.BribeFenFactory;

import com.kapelan.labimage.core.model.datamodelBasics.Img;

import ij.ImagePlus;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

/**
 * Does the host's part: creates one area per image file, saves the areas into an XMI file, loads
 * it back and prints each loaded area with the size of its ROI image.
 * Arguments: the output .xmi path, then the image files.
 */
public class AreaRoiCcExample {
	public static void main(String[] args) throws IOException {
		// Without a factory for the xmi extension, createResource below returns null and
		// getResource cannot load the file.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("xmi", new XMIResourceFactoryImpl());
		// args[0] is the output file; with no arguments this throws
		// ArrayIndexOutOfBoundsException.
		Resource resource = new ResourceSetImpl().createResource(URI.createFileURI(args[0]));
		for (int i = 1; i < args.length; i++) {
			Path file = Paths.get(args[i]);
			Img img = new Img();
			img.setBytes(Files.readAllBytes(file));
			AreaRoiCc area = BribeFenFactory.eINSTANCE.createAreaRoiCc();
			// The id is the file name alone, so files of one name in different folders give equal
			// ids.
			area.setId(file.getFileName().toString());
			area.setRoiImageCC(img);
			resource.getContents().add(area);
		}
		resource.save(null);

		// A new resource set loads the file itself rather than reusing the objects just saved.
		Resource loaded = new ResourceSetImpl().getResource(resource.getURI(), true);
		for (EObject object : loaded.getContents()) {
			AreaRoiCc area = (AreaRoiCc)object;
			ImagePlus image = area.getAreaRoiImagePlus();
			System.out.println(area + ": " + (image == null ? "no image"
				: image.getWidth() + " x " + image.getHeight() + ", " + image.getBitDepth() + "-bit"));
		}
	}
}
