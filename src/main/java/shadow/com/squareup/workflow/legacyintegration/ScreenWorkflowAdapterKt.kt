package shadow.com.squareup.workflow.legacyintegration
