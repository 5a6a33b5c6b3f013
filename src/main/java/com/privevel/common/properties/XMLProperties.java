package com.privevel.common.properties;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Settings kept in an XML file. A dotted name walks down the elements: "reportXML.storepath"
 * is the text of storepath inside reportXML inside the root element.
 */
public class XMLProperties {

	private final Element root;

	public XMLProperties(File file) throws Exception {
		root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
	}

	/** The trimmed text of the element, or null when there is no such element. */
	public String getProperty(String name) {
		Element element = root;
		String[] parts = name.split("\\.");
		for (int i = 0; i < parts.length && element != null; i++) {
			Element next = null;
			for (Node n = element.getFirstChild(); n != null && next == null; n = n.getNextSibling()) {
				if (n instanceof Element && n.getNodeName().equals(parts[i])) {
					next = (Element) n;
				}
			}
			element = next;
		}
		return element == null ? null : element.getTextContent().trim();
	}
}
