/*
 * Stand-in for the host platform's image converter, which can't be had here: decodes the bytes
 * of an image file, TIFF or PNG, into an ImagePlus through the JDK's ImageIO and ImageJ.
 */
package com.kapelan.labimage.core.helper.external;

import ij.ImagePlus;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

public class LIImageBlobConverter {
	/**
	 * Returns null where there are no bytes or no image that can be read from them.
	 */
	public static ImagePlus convertToImagePlus(byte[] bytes) {
		if (bytes == null) return null;
		try {
			BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
			return image == null ? null : new ImagePlus("", image);
		}
		catch (IOException exception) {
			return null;
		}
	}
}
