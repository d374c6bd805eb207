package com.badlogic.gdx.utils;

import java.io.StringReader;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX XmlReader: parses XML text into XmlReader.Element (az) trees. */
public class XmlReader {

	public static az parse(FileHandle file) {
		return parse(file.readString());
	}

	public static az parse(String xml) {
		try {
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(xml))).getDocumentElement();
			return convert(root, null);
		} catch (Exception e) {
			// Failures come as a plain RuntimeException, while libGDX throws
			// SerializationException, so catches of that type miss them here.
			throw new RuntimeException("Error parsing XML", e);
		}
	}

	private static az convert(Element element, az parent) {
		az node = new az(element.getTagName(), parent);
		NamedNodeMap attributes = element.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++)
			node.attributes.put(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
		StringBuilder text = new StringBuilder();
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element) node.children.add(convert((Element) child, node));
			else if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE)
				text.append(child.getNodeValue());
		}
		String trimmed = text.toString().trim();
		node.text = trimmed.length() == 0 ? null : trimmed;
		return node;
	}
}
