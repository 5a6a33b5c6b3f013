<%@ page contentType="application/octet-stream" pageEncoding="UTF-8" trimDirectiveWhitespaces="true"
    import="java.io.*,java.net.URLEncoder,com.privevel.common.properties.XMLProperties,org.springframework.web.context.support.WebApplicationContextUtils" %><%--
  Sends a file the application wrote below the folder of generated files (setting data.import), e.g.
  an export of reports: url = its path, given with that folder or below it; downloadtype = attach
  to save it rather than show it. Nothing outside that folder is sent.
--%><%
  if (session.getAttribute("authBean") == null) {
    response.sendRedirect(request.getContextPath() + "/signin");
    return;
  }
  XMLProperties sysConfig = (XMLProperties) WebApplicationContextUtils.getRequiredWebApplicationContext(application).getBean("sysConfig");
  File root = new File(sysConfig.getProperty("data.import")).getCanonicalFile();
  String url = request.getParameter("url");
  File file = url == null ? null : new File(url).getCanonicalFile();
  if (file != null && !file.getPath().startsWith(root.getPath() + File.separator)) {
    file = new File(root, url).getCanonicalFile();
  }
  if (file == null || !file.getPath().startsWith(root.getPath() + File.separator) || !file.isFile()) {
    response.sendError(HttpServletResponse.SC_NOT_FOUND);
    return;
  }
  String disposition = "attach".equals(request.getParameter("downloadtype")) ? "attachment" : "inline";
  response.setHeader("Content-Disposition", disposition + "; filename=\"" + URLEncoder.encode(file.getName(), "UTF-8") + "\"");
  response.setContentLength((int) file.length());
  InputStream in = new FileInputStream(file);
  try {
    com.privevel.util.FileUtils.copy(in, response.getOutputStream());
  } finally {
    in.close();
  }
%>