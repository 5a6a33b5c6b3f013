<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
    import="java.util.*,java.beans.PropertyDescriptor,java.net.URLDecoder,java.net.URLEncoder,org.apache.commons.beanutils.PropertyUtils,org.apache.struts.Globals,org.apache.struts.action.ActionMapping,org.apache.struts.config.ModuleConfig" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%--
  The one page of every screen. It shows the errors and messages, every request attribute the
  action left (a list as a table of its rows, a bean as its properties, text as text, pageInfo as
  its paging links) and the mapping's form as a form of its simple properties.
  The forward names, in its query: next = the action the form posts to (module path),
  link = an action each row of a list links to (may repeat), key = the row property handed to it
  (or, inside the link, {property} = the row's value, e.g. link=/a.do%3Fid%3D%7Bid%7D; {property?} = the
  row's value or nothing where it has none; a name the rows lack takes the request's attribute, else
  parameter, of that name; {#} = the row's position, 0, 1, ...),
  check = an array property of the form and a value, as name={property}...: each row of a list gets a
  checkbox of the form with that name and the row's value (checked where the form holds it; may repeat),
  input = a text field of the form that is not a property of the form bean (may repeat),
  keep = a request attribute (or else parameter) the form carries on as a hidden field of that name
  (in place of the form's field of that name),
  any other parameter = a hidden field of the form.
--%>
<%!
  static String esc(Object o) {
    if (o == null) return "";
    String s = o instanceof Date ? new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) o) : o.toString();
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  static boolean isValue(Object o) {
    return o instanceof String || o instanceof Number || o instanceof Boolean || o instanceof Date || o instanceof Character;
  }

  static boolean isInput(Class c) {
    return c == String.class || (c.isPrimitive() && c != boolean.class) || Number.class.isAssignableFrom(c);
  }

  static List props(Object bean) {
    List names = new ArrayList();
    PropertyDescriptor[] pds = PropertyUtils.getPropertyDescriptors(bean);
    for (int i = 0; i < pds.length; i++) {
      if (pds[i].getReadMethod() != null && !"class".equals(pds[i].getName())
          && !"servletWrapper".equals(pds[i].getName()) && !"multipartRequestHandler".equals(pds[i].getName())) {
        names.add(pds[i].getName());
      }
    }
    Collections.sort(names);
    return names;
  }

  static Object get(Object bean, String name) {
    try {
      return PropertyUtils.getSimpleProperty(bean, name);
    } catch (Exception e) {
      return null;
    }
  }

  static String enc(Object o) {
    try {
      return URLEncoder.encode(o == null ? "" : o.toString(), "UTF-8");
    } catch (Exception e) {
      return "";
    }
  }

  /**
   * The link of a row: each {name} in it replaced by the row's property (a name the row lacks by the
   * request's value, {#} by the row's position), or else the key property added. Null (no link) when
   * one of them has no value, unless it is written {name?}. Unencoded, the value of a row's checkbox.
   */
  static String rowLink(String link, Object row, String key, List cols, int pos, HttpServletRequest request, boolean encode) {
    if (link.indexOf('{') < 0) {
      return key != null && cols.contains(key) ? link + (link.indexOf('?') < 0 ? "?" : "&") + key + "=" + enc(get(row, key)) : null;
    }
    StringBuffer sb = new StringBuffer();
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{(\\w+|#)(\\??)\\}").matcher(link);
    while (m.find()) {
      String n = m.group(1);
      Object v = "#".equals(n) ? new Integer(pos) : cols.contains(n) ? get(row, n)
          : request.getAttribute(n) != null ? request.getAttribute(n) : request.getParameter(n);
      if ((v == null || "".equals(v)) && m.group(2).length() == 0) return null;
      m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(encode ? enc(v) : v == null ? "" : v.toString()));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  /** A value, a list as a table of its rows, a map as its entries, a bean as its properties. */
  static void render(StringBuffer out, Object value, List links, String key, String base, List checks, Object form, HttpServletRequest request) {
    if (value == null) return;
    if (isValue(value)) {
      out.append(esc(value));
      return;
    }
    if (value.getClass().isArray() && !value.getClass().getComponentType().isPrimitive()) {
      value = Arrays.asList((Object[]) value);
    }
    if (value instanceof Map) {
      out.append("<table border=\"1\">");
      for (Iterator it = ((Map) value).entrySet().iterator(); it.hasNext();) {
        Map.Entry e = (Map.Entry) it.next();
        out.append("<tr><th>").append(esc(e.getKey())).append("</th><td>");
        render(out, e.getValue(), links, key, base, checks, form, request);
        out.append("</td></tr>");
      }
      out.append("</table>");
    } else if (value instanceof Collection) {
      Collection rows = (Collection) value;
      out.append("<table border=\"1\">");
      List cols = null;
      int pos = 0;
      for (Iterator it = rows.iterator(); it.hasNext(); pos++) {
        Object row = it.next();
        if (cols == null) {
          cols = isValue(row) || row == null ? new ArrayList() : props(row);
          out.append("<tr>");
          for (int i = 0; i < cols.size(); i++) out.append("<th>").append(esc(cols.get(i))).append("</th>");
          out.append("</tr>");
        }
        out.append("<tr>");
        if (cols.isEmpty()) out.append("<td>").append(esc(row)).append("</td>");
        for (int i = 0; i < cols.size(); i++) {
          out.append("<td>");
          Object cell = get(row, (String) cols.get(i));
          if (isValue(cell) || cell == null) out.append(esc(cell)); else render(out, cell, links, key, base, checks, form, request);
          out.append("</td>");
        }
        if (!cols.isEmpty()) {
          for (int i = 0; i < links.size(); i++) {
            String link = (String) links.get(i);
            String href = rowLink(link, row, key, cols, pos, request, true);
            if (href == null) continue;
            String name = link.substring(link.lastIndexOf('/') + 1);
            name = name.indexOf('.') > 0 ? name.substring(0, name.indexOf('.')) : name;
            out.append("<td><a href=\"").append(esc(base + href)).append("\">").append(esc(name)).append("</a></td>");
          }
          for (int i = 0; i < checks.size(); i++) {
            String check = (String) checks.get(i);
            String n = check.substring(0, check.indexOf('='));
            String v = rowLink(check.substring(n.length() + 1), row, null, cols, pos, request, false);
            if (v == null) continue;
            Object chosen = get(form, n);
            boolean on = chosen instanceof Object[] && Arrays.asList((Object[]) chosen).contains(v);
            out.append("<td><input type=\"checkbox\" form=\"viewform\" name=\"").append(esc(n)).append("\" value=\"")
                .append(esc(v)).append(on ? "\" checked=\"checked\"/></td>" : "\"/></td>");
          }
        }
        out.append("</tr>");
      }
      out.append("</table>");
    } else {
      out.append("<table border=\"1\">");
      List names = props(value);
      for (int i = 0; i < names.size(); i++) {
        out.append("<tr><th>").append(esc(names.get(i))).append("</th><td>");
        Object v = get(value, (String) names.get(i));
        if (isValue(v) || v == null) out.append(esc(v)); else render(out, v, links, key, base, checks, form, request);
        out.append("</td></tr>");
      }
      out.append("</table>");
    }
  }
%>
<%
  String next = null;
  String key = null;
  List links = new ArrayList();
  List inputs = new ArrayList();
  List keep = new ArrayList();
  List checks = new ArrayList();
  Map hidden = new LinkedHashMap();
  // The container may put the request's own parameters after the forward's query; only the forward's
  // counts: the longest query of the mapping's forwards to this page that the query starts with.
  String query = request.getQueryString();
  ActionMapping mapping = (ActionMapping) request.getAttribute(Globals.MAPPING_KEY);
  ModuleConfig module = (ModuleConfig) request.getAttribute(Globals.MODULE_KEY);
  if (query != null && request.getAttribute("javax.servlet.forward.request_uri") != null) {
    String found = "";
    List forwards = new ArrayList(Arrays.asList(mapping == null ? new Object[0] : mapping.findForwardConfigs()));
    if (module != null) forwards.addAll(Arrays.asList(module.findForwardConfigs()));
    for (Iterator it = forwards.iterator(); it.hasNext();) {
      String path = ((org.apache.struts.config.ForwardConfig) it.next()).getPath();
      String q = path.startsWith(request.getServletPath() + "?") ? path.substring(path.indexOf('?') + 1) : "";
      if (q.length() > found.length() && (query.equals(q) || query.startsWith(q + "&"))) found = q;
    }
    query = found;
  }
  if (query != null) {
    String[] pairs = query.split("&");
    for (int i = 0; i < pairs.length; i++) {
      int eq = pairs[i].indexOf('=');
      if (eq < 0) continue;
      String n = URLDecoder.decode(pairs[i].substring(0, eq), "UTF-8");
      String v = URLDecoder.decode(pairs[i].substring(eq + 1), "UTF-8");
      if ("next".equals(n)) next = v;
      else if ("link".equals(n)) links.add(v);
      else if ("key".equals(n)) key = v;
      else if ("input".equals(n)) inputs.add(v);
      else if ("keep".equals(n)) keep.add(v);
      else if ("check".equals(n) && v.indexOf('=') > 0) checks.add(v);
      else hidden.put(n, v);
    }
  }
  String base = request.getContextPath() + (module == null ? "" : module.getPrefix());
  String formName = mapping == null ? null : mapping.getAttribute();
  Object form = formName == null ? null : request.getAttribute(formName);
%>
<html>
<head><title>AML <%= mapping == null ? "" : esc(mapping.getPath()) %></title></head>
<body>
<p><a href="<%= request.getContextPath() %>/index.jsp">首页</a> <%= mapping == null ? "" : esc(mapping.getPath()) %></p>
<div class="errors"><html:errors/></div>
<div class="messages"><html:messages id="msg" message="true"><p><bean:write name="msg"/></p></html:messages></div>
<%
  StringBuffer out2 = new StringBuffer();
  List names = Collections.list(request.getAttributeNames());
  Collections.sort(names);
  for (Iterator it = names.iterator(); it.hasNext();) {
    String name = (String) it.next();
    if (name.startsWith("org.apache.") || name.startsWith("javax.") || name.startsWith("org.springframework.")
        || name.indexOf('.') >= 0 || name.equals(formName) || name.equals("goWayFlag")) continue;
    Object value = request.getAttribute(name);
    out2.append("<div class=\"attr\" id=\"").append(esc(name)).append("\"><h4>").append(esc(name)).append("</h4>");
    if ("pageInfo".equals(name)) out2.append(value); else render(out2, value, links, key, base, form == null || next == null ? new ArrayList() : checks, form, request);
    out2.append("</div>");
  }
%>
<%= out2 %>
<% if (form != null && next != null) { %>
<form id="viewform" method="post" action="<%= esc(base + next) %>">
<table>
<%
    for (Iterator it = keep.iterator(); it.hasNext();) {
      String n = (String) it.next();
      Object v = request.getAttribute(n) != null ? request.getAttribute(n) : request.getParameter(n);
      if (v != null) hidden.put(n, v); else it.remove();
    }
    List fields = props(form);
    for (int i = 0; i < fields.size(); i++) {
      String f = (String) fields.get(i);
      PropertyDescriptor pd = PropertyUtils.getPropertyDescriptor(form, f);
      if (pd.getWriteMethod() == null || !isInput(pd.getPropertyType()) || keep.contains(f)) continue;
%>
<tr><th><%= esc(f) %></th><td><input type="text" name="<%= esc(f) %>" value="<%= esc(get(form, f)) %>"/></td></tr>
<%  } %>
<% for (int i = 0; i < inputs.size(); i++) { %>
<tr><th><%= esc(inputs.get(i)) %></th><td><textarea name="<%= esc(inputs.get(i)) %>" rows="6" cols="80"></textarea></td></tr>
<% } %>
</table>
<% for (Iterator it = hidden.entrySet().iterator(); it.hasNext();) { Map.Entry e = (Map.Entry) it.next(); %>
<input type="hidden" name="<%= esc(e.getKey()) %>" value="<%= esc(e.getValue()) %>"/>
<% } %>
<input type="submit" value="提交"/>
</form>
<% } %>
</body>
</html>
