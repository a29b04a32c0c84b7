package shadow.com.squareup.workflow
