/*
 * Thrown by XmlSearch.endElement to abort parsing once the target element closes.
 */
package g50.core;

public class XmlSearchException extends Exception
{
}
