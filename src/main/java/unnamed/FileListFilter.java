package unnamed;

import java.io.File;

/**
 * FileList: lists the files of a target directory tree.
 */


public final class FileListFilter extends AbstractFilter
implements
FilterDescriptor
, FilterOptions
, CommandProvider
, CommandLineItem
{

    public FileListFilter()
    {
	super();
    }

    @Override
    public final String getLabel()
    {
	return Messages.get("filter.filelist.label");
    }

    /**
     * Retrieves the tooltip text.
     */
    @Override
    public final String getTooltip()
    {
	return Messages.get("filter.filelist.tooltip");
    }

    /**
     * Retrieves filter's instructions.
     */
    @Override
    public final String getInstructions()
    {
	return Messages.get("filter.filelist.instructions");
    }

    /**
	 * Determine user level for this option.
	 *
	 * @return GENERAL level for this filter.
	 */
    @Override
    public final UserLevel getCategory()
    {
	return UserLevel.GENERAL_USER;
    }

    /**
	 * Determines combination of options.
	 */
    @Override
    public final CheckBoxId[] getInputFields()
    {
	// The target directory comes first, then the size and archive check boxes.
	return new CheckBoxId[] {
	    CheckBoxId.TARGET_DIRECTORY_1
	    , CheckBoxId.CHECK_BOX_1
	    , CheckBoxId.CHECK_BOX_2
	};

    }

    /**
	 * Determines level of relevance for each option; only directory is relevant.
	 */
    @Override
    public final ParameterKind[] getFieldTypes()
    {
	return new ParameterKind[] {
	    ParameterKind.DIRECTORY
	    , ParameterKind.NOT_RELEVANT
	    , ParameterKind.NOT_RELEVANT

	};
    }

    /**
     * Sets up requirement levels - all required.
     */
    @Override
    public final FilterArgument[] getFieldRequirements()
    {
	return new FilterArgument[] {
	    FilterArgument.REQUIRED
	    , FilterArgument.REQUIRED
	    , FilterArgument.REQUIRED
	};
    }

    /**
     * Checkbox labels.
     */
    @Override
    public final String[] getFieldNames()
    {
	return new String[] {
	    Messages.get("filter.filelist.directory1"
			)
	    , Messages.get("filter.filelist.check.box.1"
			)
	    , Messages.get("filter.filelist.check.box.2"
			)
	};
    }

    /**
     * Checkbox tooltips
     */
    @Override
    public final String[] getFieldTooltips()

    {
	return new String[] {
	    Messages.get("filter.filelist.directory1.tooltip"
			)
	    , Messages.get(
			   "filter.filelist.check.box.1.tooltip"
			   )
	    , Messages.get(
			   "filter.filelist.check.box.2.tooltip"
			   )

	};
    }

    /**
     * Filtering action.
     *
     * <p>Lists the target directory; in background mode this runs as a separate
     * task and an empty buffer is returned.
     *
     * @param source buffered contents of the text area, <b>ignored</b>
     * @param selection buffered contents of the current selection, <b>ignored</b>
     */
    @Override
    protected final StringBuffer process(StringBuffer source, StringBuffer selection)
	throws FilterException
    {
	if (AppMode.isDemonstration())
	    return new StringBuffer(
				    Messages.get("filter.demonstration.text")
				    );

	// The directory comes from the option field; the text buffers are not read.
	String path = targetDirectory;

	// An empty or missing path is rejected before any file access.
	if (path == null || "".equals(path))
	    throw new FilterException(
				      Messages.get("filter.filelist.exception.1",
						   path)
				      );

	File directory = new File(path);
	StringBuffer res = new StringBuffer();
	// A path that exists but is not a directory fails the same way as an empty one.
	if (!directory.isDirectory()
	    )
	    throw new FilterException(
				      Messages.get("filter.filelist.exception.1"
						   ,
						   path)
				      );

	else if (AppMode.isBackground()) {
	    // In background mode the listing runs on its own thread and registers itself as a request;
	    // the empty buffer returned here leaves the text untouched.
	    Thread thread = new Thread(new FileListTask(this, directory));
	    thread.start();


	    return res;
	} else {
	    // The foreground run has no file set on the task and no request, so there is no progress
	    // or cancellation; it calls listEntries directly with an empty level array.
	    FileListTask task = new FileListTask(this, null);
	    task.listEntries(
			    null
			    , directory
			    , new boolean[0]
			    );
	    // The report is copied into a new buffer as the filter's result.
	    return new StringBuffer(task.report);

	}

    }

    /**
	 * Explanation for the command-line equivalent of this filter.
	 */
    @Override
    public final String getCommandLineHelp()
    {
	return Messages.get("filter.filelist.command.line.help"
			);
    }

    @Override
    public final String getAuxiliaryExample()
    {
	return new String();
    }

    /**
     * Example input.
     */
    @Override
    public final String getExampleMainInput()
    {
	return Messages.get("filter.filelist.example.main.input"
			);
    }

    /**
     * Example output.
     */
    @Override
    public final String getExampleOutput()
    {
	return Messages.get("filter.filelist.example.output"
			);
    }

    /**
     * Name of the filter.
     */
    @Override
    public final String getCommandName()
    {
	return "File";
    }

    /**
	 * Icon type and color.
	 *
	 * @return WORK_ONLY_ON_TEXT and either NORMAL_ICON or DEMONSTRATION_ICON.
	 */
    @Override
    public final IconType[] getIconTypes()
    {
	return new IconType[] {
	    // Behaviour:
	    IconType.WORK_ONLY_ON_TEXT,
	    // color:
	    AppMode.isDemonstration() ?
		IconType.DEMONSTRATION_ICON :
		IconType.NORMAL_ICON

	};
    }

    @Override
    public final boolean isAvailable()
    {
	return true;
    }

    @Override
    public final String getReport()
    {
	return Messages.get("filter.filelist.report"
			);
    }

}
